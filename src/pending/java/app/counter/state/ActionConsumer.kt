/*
 * Reacts to each AdRecord by storing true in KvStore under a fixed key and logging a message
 * followed by path.
 */
package app.counter.state

import app.ad.record.AdRecord
import app.base.KvStore
import io.reactivex.rxjava3.functions.Consumer

class ActionConsumer<T>(
    val callback: Callback<T>,
    val path: String
) : Consumer<AdRecord> {

    /**
     * The incoming record t is not read. T only types the callback.
     */
    override fun accept(t: AdRecord) {
        KvStore.getInstance().store.encode(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 21), true)
        callback.logger.log(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 175) + path)


    }
}
