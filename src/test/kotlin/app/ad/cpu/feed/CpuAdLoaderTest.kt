/*
 * Builds a CpuAdLoader for position "1022" on the Robolectric application. It expects twelve
 * channels, and expects the first page of ten to fail with BaiduAdException once the main looper
 * runs. After that the loader's pending requests must be empty, and the position string must be
 * held as the Int 1022.
 */
package app.ad.cpu.feed

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.tz.gg.zz.nfs.baidu.api.BaiduAdException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CpuAdLoaderTest {
    @Test
    fun aBaiduPageThatBringsNothingFailsAndFreesItsRequest() {
        val feed = CpuAdLoader("1022", RuntimeEnvironment.getApplication(), "place")
        assertEquals(12, feed.getChannels().blockingFirst().size)
        val page = feed.loadFeed(0, 10).test()
        // The error reaches the test observer only after the main looper runs. Without this,
        // assertError would see no terminal event.
        shadowOf(Looper.getMainLooper()).idle()
        page.assertError { it is BaiduAdException }
        assertTrue(feed.lazyFeed.value.pending.isEmpty())
        assertEquals(1022, feed.adPositionId)
    }
}
