/*
 * Serializes a list of MediaItem objects to JSON with Gson and writes the text to a cache file
 * that the given News360Impl resolves by name.
 */
package app.news.baidu

import app.cache3.TextFiles
import app.ui.popup.model.MediaItem
import com.google.gson.Gson

internal class CacheWriteTask(private val items: List<MediaItem>, private val context: News360Impl, private val fileName: String) {
    operator fun invoke(): Boolean {
        var s: String? = null
        try {
            s = Gson().toJson(items)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // If serialization threw, s stays null, so nothing is written and false is returned.
        return if (s != null) TextFiles.writeText(context.getCacheFile(fileName).path, s) else false
    }
}
