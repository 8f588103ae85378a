/*
 * Writes a one-item page with CacheWriteTask to the file NewsStorage keeps for "channel-1". It
 * checks that the task reports success and that the file holds the item's summary and path as
 * JSON. It then checks that ReadNewsFromCache finds no page in that same file.
 */
package app.news.baidu

import app.ui.popup.model.MediaItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsPageCacheTest {
    @Test
    fun aPageIsWrittenToItsKeysFileButReadsBackAsNoneWithoutTheHiddenCharsetName() = runBlocking {
        val storage = NewsStorage.instance.value
        val page = listOf(MediaItem().apply { summary = "first"; path = "https://example.invalid/1" })
        // The task is called as a function and returns whether the write succeeded.
        assertTrue(CacheWriteTask(page, storage, "channel-1")())
        val text = storage.getCacheFile("channel-1").readText()
        // Both the JSON key for summary and the raw path must appear, so the item was serialized
        // with its fields rather than written empty.
        assertTrue(text.contains("\"summary\":\"first\"") && text.contains("https://example.invalid/1"))
        // TextFiles reads with a charset whose name is hidden (empty here): the reader finds no page.
        assertNull(ReadNewsFromCache(storage, "channel-1"))
    }
}
