/*
 * Persists a fetched state in three places: as JSON in the flag store, as a database record whose
 * save result ResetHandler receives, and in CacheHolder's in-memory holder. The stored record is
 * what AppComponent's freshness check reads on the next fetch.
 */
package app.network.request

import app.config.ActionReport as AppConfigState
import app.base.core.AppComponentHolder
import base.prefs.FlagStore
import app.core.db.AdRepository as RecordDatabase
import kotlin.jvm.internal.Lambda
import io.reactivex.rxjava3.kotlin.subscribeBy
import support.text.StringDecoder

class CacheStoreHandler : Lambda<Unit>(1), (AppConfigState) -> Unit {
    override fun invoke(state: AppConfigState) {
        val value: Any = state
        FlagStore.putString(
            StringDecoder.decode(byteArrayOf(), 77),
            if (value is CharSequence) value.toString() else AppComponentHolder.baseAppComponent.gson().toJson(
                value
            )
        )
        RecordDatabase.recordDao().save(StringDecoder.decode(byteArrayOf(), 40), state)
            .subscribeBy(onSuccess = ResetHandler.INSTANCE)
        // Same lock as CacheHolder.getState.
        synchronized(CacheHolder) {
            CacheHolder.stateCache.setValue(state)
        }
    }

    companion object {
        val INSTANCE = CacheStoreHandler()
    }
}
