/*
 * Checks how NewsConfigRepository.getTTConfig falls back to its cache file for a key. With no file
 * and no reachable source it returns an empty result and writes nothing. Once the file exists, it
 * returns the file's text unchanged.
 */
package app.news.config

import app.news.baidu.NewsStorage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsConfigRepositoryTest {
    @Test
    fun aSavedConfigIsServedFromTheCacheAndAFailedFetchKeepsNone() {
        val repository = NewsConfigRepository()
        // The test builds the path the same way for the repository's service and key, so it checks
        // and writes the file getTTConfig is expected to read.
        val file = NewsStorage.getCacheFile(repository.getService(), "user")

        // Nothing saved, and the config host (hidden) can't be reached: no config, and none is saved.
        assertEquals("", runBlocking { repository.getTTConfig("user") })
        assertFalse(file.exists())

        // The failed fetch created nothing, so the parent directories are made before the file is
        // written.
        file.parentFile?.mkdirs()
        file.writeText("{\"app\":1}")
        // The text comes back exactly as written, so a cached config is returned without being
        // parsed or rewritten.
        assertEquals("{\"app\":1}", runBlocking { repository.getTTConfig("user") })
    }
}
