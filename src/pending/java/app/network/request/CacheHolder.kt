package app.network.request

import app.config.AppConfigState
import base.storage.AdRecord
import base.storage.RecordDatabase
import o000OoOO.oooOOOo0.oooOOOo0.o00OoOOO.oo00OO
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import support.state.ValueHolder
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
            .oOOOoo0o(AdRecord(""))
            .oOOoo0oo()
        val scheduledRecord = storedRecord.observeOn(AndroidSchedulers.mainThread())
        scheduledRecord.oo00OO(onNext = AppComponent.holder)
    }

    @Synchronized
    fun getState(): AppConfigState {
        return stateCache.getValue() ?: EMPTY_STATE
    }
}
