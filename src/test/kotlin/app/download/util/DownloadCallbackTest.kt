/*
 * Feeds DownloadCallback real OkHttp responses from MockWebServer and checks both the written file
 * and its progress reports. The download helper enqueues one call with a fresh temp file, a
 * 4096-byte buffer and an IntRef, and records each (percent, finished) pair. It then waits up to
 * ten seconds on a latch, released by the end report, or by the first report when untilFinished is
 * false. The cases cover a body of known length, a chunked body with no length, a refused
 * connection and a 404 response.
 */
package app.download.util

import app.core.net.HttpClientFactory
import kotlin.jvm.internal.Ref
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DownloadCallbackTest {
    /** Downloads a file from [server] until the end is reported (or, not [untilFinished], the first report); the file and each report. */
    private fun download(server: MockWebServer, untilFinished: Boolean = true): Pair<File, List<Pair<Int, Boolean>>> {
        val file = File.createTempFile("download", ".bin")
        val progress = mutableListOf<Pair<Int, Boolean>>()
        // The callback runs on OkHttp's dispatcher thread, and the latch makes the test thread
        // wait for it. If it never counts down, await gives up after 10 s and the list holds
        // whatever has arrived.
        val done = CountDownLatch(1)
        HttpClientFactory.create(false, false).newCall(Request.Builder().url(server.url("/wallpaper.mp4")).build())
            .enqueue(DownloadCallback(file, ByteArray(4096), Ref.IntRef()) { percent, finished ->
                progress += percent to finished
                // With untilFinished false, the first report, whatever it is, ends the wait.
                if (finished || !untilFinished) done.countDown()
            })
        done.await(10, TimeUnit.SECONDS)
        return file to progress
    }

    @Test
    fun downloadsTheFileAndReportsProgressToTheEnd() {
        // 10,000 bytes counting 0 to 255 and wrapping round, so the file's content shows whether
        // every byte arrived in order.
        val data = ByteArray(10_000) { it.toByte() }
        val (file, progress) = MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody(okio.Buffer().write(data)))
            download(server)
        }
        assertArrayEquals(data, file.readBytes())
        assertEquals(100 to true, progress.last())
    }

    @Test
    fun aFileOfUnknownLengthReportsProgressAndItsEnd() {
        val data = ByteArray(10_000) { it.toByte() }
        val (file, progress) = MockWebServer().use { server ->
            server.enqueue(MockResponse().setChunkedBody(okio.Buffer().write(data), 1024))
            download(server)
        }
        assertArrayEquals(data, file.readBytes())
        assertTrue(progress.all { it.first in 0..100 })
        assertEquals(100 to true, progress.last())
    }

    @Test
    fun aDownloadThatCannotReachTheServerIsReportedUnfinished() {
        // Calling start and then shutdown yields a URL whose port no longer accepts connections,
        // so the call fails before any body arrives.
        val (_, progress) = download(MockWebServer().apply { start(); shutdown() }, untilFinished = false)
        // A failed connection gives exactly one report: 0, not finished.
        assertEquals(listOf(0 to false), progress)
    }

    @Test
    fun aServerErrorIsReportedUnfinishedAndNotSavedAsTheFile() {
        val (file, progress) = MockWebServer().use { server ->
            server.enqueue(MockResponse().setResponseCode(404).setBody("not found"))
            download(server, untilFinished = false)
        }
        assertEquals(listOf(0 to false), progress)
        // The error body is not written, so the temp file stays at zero length.
        assertEquals(0L, file.length())
    }
}
