/*
 * Runs one cancellable delayed callback per instance, held in timerJob. startTimer replaces any
 * running job with a coroutine on the main dispatcher; that coroutine waits timeout milliseconds
 * and then calls onTimeout. cancelTimer stops the job and clears the reference, and calling
 * startTimer again restarts the countdown.
 */
package ad.session.status

import ads.banner.loader.BannerPlacement
import ads.banner.logging.logInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import text.cipher.StringCipher
import app.util.ByteStrings

abstract class TimeoutCallback {

    @JvmField
    var timerJob: Job? = null

    fun startTimer(timeout: Long) {
        logInfo(
            BannerPlacement,
            StringCipher.decode(byteArrayOf(), 179),
            ByteStrings.decode(byteArrayOf(), 221) + timeout
        )
        // Cancels before the timeout check, so startTimer(5000) followed by startTimer(0) leaves
        // no countdown running.
        timerJob?.cancel()
        if (timeout <= 0L) {
            return
        }
        // The job belongs to GlobalScope rather than to any lifecycle, so only cancelTimer or a
        // restart stops it.
        timerJob = GlobalScope.launch(Dispatchers.Main) {
            delay(timeout)
            logInfo(
                BannerPlacement,
                StringCipher.decode(byteArrayOf(), 24),
                ByteStrings.decode(byteArrayOf(), 107)
            )
            onTimeout()
        }
    }

    fun cancelTimer() {
        // Skips both logging and cancelling when no timer is set.
        if (timerJob == null) {
            return
        }
        logInfo(
            BannerPlacement,
            StringCipher.decode(byteArrayOf(), 226),
            StringCipher.decode(byteArrayOf(), 70)
        )
        timerJob?.cancel()
        // Clearing the reference makes the next cancelTimer return early.
        timerJob = null
    }

    abstract fun onTimeout()

    companion object {
        init {
            // Decodes a string when the class is loaded; the result is not used.
            ByteStrings.decode(byteArrayOf(), 35)
        }
    }

}
