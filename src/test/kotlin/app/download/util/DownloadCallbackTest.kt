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
    @Test
    fun downloadsTheFileAndReportsProgressToTheEnd() {
        val data = ByteArray(10_000) { it.toByte() }
        val file = File.createTempFile("download", ".bin")
        val progress = mutableListOf<Pair<Int, Boolean>>()
        val done = CountDownLatch(1)
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody(okio.Buffer().write(data)))
            val request = Request.Builder().url(server.url("/wallpaper.jpg")).build()
            HttpClientFactory.create(false, false).newCall(request)
                .enqueue(DownloadCallback(file, ByteArray(4096), Ref.IntRef()) { percent, finished ->
                    progress += percent to finished
                    if (finished) done.countDown()
                })
            done.await(10, TimeUnit.SECONDS)
        }
        assertArrayEquals(data, file.readBytes())
        assertEquals(100 to true, progress.last())
    }

    @Test
    fun aFileOfUnknownLengthReportsProgressAndItsEnd() {
        val data = ByteArray(10_000) { it.toByte() }
        val file = File.createTempFile("download", ".bin")
        val progress = mutableListOf<Pair<Int, Boolean>>()
        val done = CountDownLatch(1)
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setChunkedBody(okio.Buffer().write(data), 1024))
            val request = Request.Builder().url(server.url("/wallpaper.mp4")).build()
            HttpClientFactory.create(false, false).newCall(request)
                .enqueue(DownloadCallback(file, ByteArray(4096), Ref.IntRef()) { percent, finished ->
                    progress += percent to finished
                    if (finished) done.countDown()
                })
            done.await(10, TimeUnit.SECONDS)
        }
        assertArrayEquals(data, file.readBytes())
        assertTrue(progress.all { it.first in 0..100 })
        assertEquals(100 to true, progress.last())
    }

    @Test
    fun aDownloadThatCannotReachTheServerIsReportedUnfinished() {
        val server = MockWebServer().apply { start(); shutdown() }
        val progress = mutableListOf<Pair<Int, Boolean>>()
        val done = CountDownLatch(1)
        HttpClientFactory.create(false, false).newCall(Request.Builder().url(server.url("/wallpaper.mp4")).build())
            .enqueue(DownloadCallback(File.createTempFile("download", ".bin"), ByteArray(4096), Ref.IntRef()) { percent, finished ->
                progress += percent to finished
                done.countDown()
            })
        done.await(10, TimeUnit.SECONDS)
        assertEquals(listOf(0 to false), progress)
    }

    @Test
    fun aServerErrorIsReportedUnfinishedAndNotSavedAsTheFile() {
        val file = File.createTempFile("download", ".bin")
        val progress = mutableListOf<Pair<Int, Boolean>>()
        val done = CountDownLatch(1)
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setResponseCode(404).setBody("not found"))
            HttpClientFactory.create(false, false).newCall(Request.Builder().url(server.url("/wallpaper.mp4")).build())
                .enqueue(DownloadCallback(file, ByteArray(4096), Ref.IntRef()) { percent, finished ->
                    progress += percent to finished
                    done.countDown()
                })
            done.await(10, TimeUnit.SECONDS)
        }
        assertEquals(listOf(0 to false), progress)
        assertEquals(0L, file.length())
    }
}
