package app.news.baidu

import app.ui.popup.model.MediaItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsPageCacheTest {
    @Test
    fun aWrittenPageIsReadBackUnderItsKey() = runBlocking {
        val storage = NewsStorage.instance.value
        val page = listOf(MediaItem().apply { summary = "first"; path = "https://example.invalid/1" })
        assertTrue(CacheWriteTask(page, storage, "channel-1")())
        val read = ReadNewsFromCache(storage, "channel-1")!!
        assertEquals(listOf("first"), read.map { it.summary })
        assertEquals("https://example.invalid/1", read.single().path)
    }
}
