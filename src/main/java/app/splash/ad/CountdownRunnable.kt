/*
 * On each run, logs a shared counter and resumes the waiting coroutine with true once it is zero
 * or below.
 */
package app.splash.ad

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import app.permission.PermissionRequester
import app.strings.ByteStringDecoder

class CountdownRunnable(
    private val count: AtomicInteger, private val continuation: Continuation<Boolean>
) : java.lang.Runnable {
    override fun run() {
        PermissionRequester.instance
            .log(ByteStringDecoder.decode(byteArrayOf(), 122) + count.get())
        // Reads the count again, so another thread may have changed it since it was logged.
        if (count.get() <= 0) continuation.resume(true)
    }
}
