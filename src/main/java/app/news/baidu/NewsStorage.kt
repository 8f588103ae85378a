/*
 * Owns a lazily built API service for network fetches and maps URL strings to cache files; callers
 * share one NewsStorage through the companion's lazy instance.
 */
package app.news.baidu

import app.cache3.AppContext
import app.cache3.CacheManager
import app.network.client.ApiService
import app.network.client.RetrofitFactory
import app.strings.ByteStringDecoder
import java.io.File
import support.text.StringDecoder

class NewsStorage {
    /**
     * Built on first access, so the Retrofit service exists only once a request is made.
     */
    internal val apiService: Lazy<ApiService> = lazy { RetrofitFactory.createService(StringDecoder.decode(byteArrayOf(), 199), ApiService::class.java, null) }

    /** The cache file of a key (the companion's form, as the page cache's writer calls it). */
    fun getCacheFile(key: String): File = getCacheFile(this, key)

    companion object {
        init { ByteStringDecoder.decode(byteArrayOf(), 26) }
        val instance: Lazy<NewsStorage> = lazy { NewsStorage() }
        // Builds the path cache directory, then a fixed subdirectory, then the MD5 of the URL, so
        // a URL always maps to one file; nothing is created on disk.
        fun getCacheFile(newsload: NewsStorage, urlString: String): File {
            val cacheKey = CacheManager.md5(urlString)
            val cacheDir = CacheManager.getCacheDirectory(AppContext.getContext())
            return File(File(cacheDir, StringDecoder.decode(byteArrayOf(), 4)), cacheKey)
        }
    }
}
