/*
 * Holds the process-wide config state and starts loading it. fetchState looks up a stored record
 * by key and substitutes an empty record when none exists, so AppComponent.holder always runs and
 * falls through to a network fetch. Writes to stateCache lock on this object.
 */
package app.network.request

import app.config.ActionReport as AppConfigState
import app.core.db.AdRepository.AdRecord
import app.core.db.AdRepository as RecordDatabase
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import common.state.ValueHolder
import support.text.StringDecoder
import support.text.TextCipher

object CacheHolder {
    val EMPTY_STATE = AppConfigState()
    val stateCache = ValueHolder(EMPTY_STATE)
    val cacheRef = stateCache

    init {
        TextCipher.decode(byteArrayOf(), 67)
        TextCipher.decode(byteArrayOf(), 228)
    }

    fun fetchState() {
        val storedRecord = RecordDatabase.recordDao().findByKey(StringDecoder.decode(byteArrayOf(), 81))
            .defaultIfEmpty(AdRecord(""))
            .toObservable()
        val scheduledRecord = storedRecord.observeOn(AndroidSchedulers.mainThread())
        scheduledRecord.subscribeBy(onNext = AppComponent.holder)
    }

    @Synchronized
    fun getState(): AppConfigState {
        // Returns EMPTY_STATE if the holder yields null.
        return stateCache.getValue() ?: EMPTY_STATE
    }
}
