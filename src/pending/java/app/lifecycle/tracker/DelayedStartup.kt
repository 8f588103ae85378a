/*
 * Runs a startup action after a three-second suspension, then runs a check on the IO dispatcher
 * and logs the elapsed time. A caller calls execute from a coroutine, which sets tag and startTime
 * before the log line reads them.
 */
package app.lifecycle.tracker

import app.debug.AppProxy
import app.logging.Log
import app.strings.ByteStringDecoder
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import strings.codec.StringCodec

internal class DelayedStartup(owner: SdkInitializer, action: StartupAction) {

    public val action: StartupAction

    public val owner: SdkInitializer
    private var startTime: Long = 0
    private var tag: String? = ""

    init {
        this.owner = owner
        this.action = action
    }

    // Waits, runs the action, then runs the check on the IO dispatcher and logs the elapsed time.
    suspend fun execute() {
        delay(3000L)
        tag = ByteStringDecoder.decode(byteArrayOf(), 237)
        // Timing starts after the delay, so the logged duration covers the action and the check
        // but not the 3000 ms wait.
        startTime = System.currentTimeMillis()
        action.runnable.run()
        withContext(Dispatchers.IO) {
            try {
                Objects.requireNonNull<SdkInitializer>(owner)
                AppProxy.runCheck()
            } catch (e: Exception) {
                Log.e(e, StringCodec.decode(byteArrayOf(), 216))
            }
        }
        Log.tag(StringCodec.decode(byteArrayOf(), 110))
            .i("[" + tag + ByteStringDecoder.decode(byteArrayOf(), 6)
                    + (System.currentTimeMillis() - startTime) + ByteStringDecoder.decode(byteArrayOf(), 215))
    }

}
