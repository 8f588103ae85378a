/*
 * Runs CommandRunner.execute on a daemon thread with cat on a file of 100,000 lines (500,000
 * bytes), more than a pipe buffer holds. The test fails if the call has not returned within 30
 * seconds. Because the thread is a daemon, a call that never returns does not keep the JVM alive.
 */
package app.device.network

import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class CommandRunnerTest {
    @Test
    fun aCommandWithMoreOutputThanThePipeHoldsStillReturns() {
        val big = File.createTempFile("output", ".txt").apply { writeText("line\n".repeat(100_000)); deleteOnExit() }
        val run = thread(isDaemon = true) { CommandRunner.execute("cat " + big.path) }
        run.join(30_000)
        assertFalse(run.isAlive)
    }
}
