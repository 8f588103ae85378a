/*
 * Emits one elapsed-time reading, then completes the stream, and logs the reading first; the value
 * is the difference between two back-to-back currentTimeMillis reads.
 */
package ad.ui.cache

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

object ElapsedTimeSource : ObservableOnSubscribe<Long> {
    override fun subscribe(emitter: ObservableEmitter<Long>) {
        val startTimeMs = System.currentTimeMillis()
        val elapsedTimeSec = (System.currentTimeMillis() - startTimeMs)
        ConfigHolder.DEFAULT_CONFIG.log(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 238) + elapsedTimeSec)


        // A disposed emitter gets neither the value nor completion.
        if (!emitter.isDisposed) {
            emitter.onNext(elapsedTimeSec)
            //We can end our task with
            //onComplete
            emitter.onComplete()
        }
    }
}
