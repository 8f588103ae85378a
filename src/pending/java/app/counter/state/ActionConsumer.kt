package app.counter.state

import app.ad.record.AdRecord
import app.base.KvStore
import o000OoOO.oooOOOo0.oooOOOo0.oO0OoOo0.o00OoOOO_2

class ActionConsumer<T>(
    val callback: Callback<T>,
    val path: String
) : o00OoOOO_2<AdRecord> {

    override fun accept(t: AdRecord) {
        KvStore.instance().storage.encode(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 21), true)
        callback.logger.log(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 175) + path)


    }
}
