/*
 * Reads a key's cache file and parses its JSON into a MediaItem list, returning null when no text
 * is read or parsing fails.
 */
package app.news.baidu

import app.cache3.TextFiles
import app.ui.popup.model.MediaItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

suspend fun ReadNewsFromCache(news360Impl: News360Impl, cacheKey: String): List<MediaItem>? {
    val cacheFile = News360Impl.getCacheFile(news360Impl, cacheKey)
    val cachedData = TextFiles.readText(cacheFile.path)
    if (cachedData != null && cachedData.isNotEmpty()) {
        val type = object : TypeToken<List<MediaItem>>() {}.type
        // A parse failure prints its stack trace and falls through to the null return.
        try { return Gson().fromJson<MutableList<MediaItem>>(cachedData, type) } catch (e: Exception) { e.printStackTrace() }
    }
    return null
}
