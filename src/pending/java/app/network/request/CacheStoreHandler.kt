package app.network.request

import app.config.AppConfigState
import app.base.core.AppComponentHolder
import base.storage.FlagStore
import base.storage.RecordDatabase
import kotlin.jvm.internal.Lambda
import o000OoOO.oooOOOo0.oooOOOo0.o00OoOOO.oOOOoooo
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
            .oOOOoooo(onSuccess = ResetHandler.INSTANCE)
        synchronized(CacheHolder) {
            CacheHolder.stateCache.setValue(state)
        }
    }

    companion object {
        val INSTANCE = CacheStoreHandler()
    }
}
