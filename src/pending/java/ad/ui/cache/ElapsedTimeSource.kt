package ad.ui.cache

import o000OoOO.oooOOOo0.oooOOOo0.oOOOoo0o.oOOO0Oo_2
import o000OoOO.oooOOOo0.oooOOOo0.oOOOoo0o.oo0ooo0o_2

object ElapsedTimeSource : oo0ooo0o_2<Long> {
    override fun oooOOOo0(emitter: oOOO0Oo_2<Long>) {
        val startTimeMs = System.currentTimeMillis()
        val elapsedTimeSec = (System.currentTimeMillis() - startTimeMs)
        ConfigHolder.DEFAULT_CONFIG.log(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 238) + elapsedTimeSec)


        if (!emitter.isDisposed) {
            emitter.onNext(elapsedTimeSec)
            //We can end our task with
            //onComplete
            emitter.onComplete()
        }
    }
}
