/*
 * Turns download progress callbacks into speed reports on the holder's downloadResult: status 0
 * carries a speed sample and status -1 carries the failure message. The 50 ms throttle stores its
 * last report time in the shared lastUpdate reference rather than in this listener. Failure and
 * finish both release the holder's download manager, while only onClose resumes the waiting
 * coroutine with true.
 */
package app.scenes.networktest

import app.download.progress.ProgressListener
import app.model2.TaggedValue
import app.device.network.Logs
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import androidx.lifecycle.LifecycleOwner

class DownloadProgressCallback(
    tag: String,
    val lastUpdate: Ref.LongRef,
    val startTime: Long,
    val continuation: Continuation<Boolean>,
    val holder: AppStorageKt,
    val adHost: LifecycleOwner
) : ProgressListener {

    override fun update(total: Long, downloaded: Long, increment: Long) {
        val now = System.currentTimeMillis()
        // Report at most once every 50 ms
        if (now - lastUpdate.element >= 50) {
            lastUpdate.element = now
            // Bytes per second since the download started
            val speed = (downloaded / ((now - startTime).toFloat() / 1000f)).toLong()
            Logs.logInfo(
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 201),
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 26) + speed
            )
            holder.downloadResult.postValue(
                TaggedValue(
                    0, oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 247), speed
                )
            )
        }
    }

    override fun onFailed(error: Throwable) {
        Logs.logInfo(
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 204),
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 132)
        )
        holder.downloadResult.postValue(TaggedValue(-1, error.message))
        holder.downloadManager?.release()
    }

    override fun onFinished(completed: Boolean) {
        Logs.logInfo(
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 196),
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 98)
        )
        holder.downloadManager?.release()
    }

    override fun onClose() {
        // A Kotlin continuation may be resumed only once, so onClose must run at most once for
        // each waiting call.
        continuation.resume(true)
    }

}
