/*
 * Gets the downloader service through ARouter's /extsrv/downloader route and checks what it hands
 * to Robolectric's DownloadManager shadow. The first test queues a URL, finds the saved request id
 * in AdRepository under the key built from the URL's hash, and checks that downloading the same
 * URL again queues nothing. The second test checks that two different URLs give two requests.
 */
package app.download

import android.app.DownloadManager
import android.net.Uri
import android.os.Looper
import app.core.db.AdRepository
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.pipe.web.IDownloader
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DownloaderServiceTest {
    /** The record store outlives a test (a static); the file's key starts with a hidden prefix (""), so start empty. */
    @Before
    fun clearRecords() { AdRepository.instance.writableDatabase.delete("records", null, null) }

    @Test
    fun theRoutedDownloaderQueuesAFileOnceAndRemembersItsId() {
        val app = RuntimeEnvironment.getApplication()
        val downloader = ARouter.getInstance().build("/extsrv/downloader").navigation() as IDownloader
        // The shadow DownloadManager records requests without fetching them, so this unreachable
        // address is never contacted.
        val url = "http://127.0.0.1:1/files/game.apk?from=ad"

        downloader.download(url)
        shadowOf(Looper.getMainLooper()).idle()
        val manager = shadowOf(app.getSystemService(DownloadManager::class.java))
        assertEquals(1, manager.requestCount)
        // "%08x" renders the URL's hashCode as eight lowercase hex digits, a negative hash as its
        // two's-complement bits; this matches the hash part of the stored key.
        val savedId = AdRepository.instance.observeTask("%08x".format(url.hashCode())).blockingGet().toLong()
        // The stored id is the one DownloadManager gave the request, since the shadow's request
        // under that id carries the URL.
        assertEquals(Uri.parse(url), shadowOf(manager.getRequest(savedId)).uri)

        // The file's key is a hidden prefix ("") and the URL's hash: the saved id is found, nothing is queued again.
        downloader.download(url)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, manager.requestCount)
    }

    @Test
    fun twoDifferentFilesAreEachQueued() {
        val app = RuntimeEnvironment.getApplication()
        val downloader = ARouter.getInstance().build("/extsrv/downloader").navigation() as IDownloader

        downloader.download("http://127.0.0.1:1/files/game.apk")
        downloader.download("http://127.0.0.1:1/files/other.apk")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, shadowOf(app.getSystemService(DownloadManager::class.java)).requestCount)
    }
}
