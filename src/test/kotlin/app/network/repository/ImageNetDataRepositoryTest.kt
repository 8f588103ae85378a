/*
 * Calls both fetch methods of a new ImageNetDataRepository and expects each to fail with
 * IllegalArgumentException. Each call runs inside runCatching, so the second fetch still runs if
 * the first throws, and both outcomes are checked.
 */
package app.network.repository

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImageNetDataRepositoryTest {
    @Test
    fun wallpaperAndImageConfigFetchesFailCleanlyWithoutTheirHiddenAddress() {
        val repository = ImageNetDataRepository()
        val wall = runBlocking { runCatching { repository.getWallpaperDataFromNet() } }
        val image = runBlocking { runCatching { repository.getImageDataFromNet() } }
        // Retrofit refuses the empty base URL before any request leaves the machine.
        assertTrue(wall.exceptionOrNull() is IllegalArgumentException)
        assertTrue(image.exceptionOrNull() is IllegalArgumentException)
    }
}
