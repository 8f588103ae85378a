/*
 * Exercises two disk caches. FileDiskKv is checked across separate instances: a value put by one
 * is read by a new one, and a key never put throws NoSuchElementException. The ListCacheWriter and
 * ItemListSubscriber pair, used as Observable sources, saves a feed item list and reads it back.
 */
package com.tz.gg.zz.nfs

import ad.ui.cache.FeedItem
import ad.ui.cache.ItemListSubscriber
import ad.ui.cache.ListCacheWriter
import org.robolectric.RuntimeEnvironment
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DiskKvTest {
    @Test
    fun fileStoreKeepsEachKeyInItsFileAndRefusesAMissingOne() {
        val context = RuntimeEnvironment.getApplication()
        FileDiskKv(context).put("feed", "[1,2]")
        // A new store finds the value on disk, not in its memory cache.
        assertEquals("[1,2]", FileDiskKv(context).get("feed"))
        assertThrows(NoSuchElementException::class.java) { FileDiskKv(context).get("none") }
    }

    @Test
    fun savedItemListIsReadBack() {
        val item = FeedItem().apply { title = "t1" }
        // The writer's first emission is expected to be 1 for this single-item list, and
        // blockingFirst waits for it, so the save is done before the read below starts.
        assertEquals(1, Observable.create(ListCacheWriter<FeedItem>(listOf(item))).blockingFirst())
        val read = Observable.create(ItemListSubscriber).blockingFirst()
        assertEquals(listOf("t1"), read.map { it.title })
    }
}
