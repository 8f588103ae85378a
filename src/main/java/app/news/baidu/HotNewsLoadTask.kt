/*
 * Loads news for the current navigation entry. It returns an ApiResult with code 1 and a decoded
 * message when there is no entry, when the entry doesn't match kind 1, or when its name is empty.
 * Otherwise it calls loadNews with position as the channel, the entry name as sid, secondaryKeys
 * and list scene 15.
 */
package app.news.baidu

import app.db.functional.ApiResult
import app.navigation.fragment.NavigationState
import support.text.StringDecoder
import codec.text.TextDecoder
import app.ui.popup.model.MediaItem

internal class HotNewsLoadTask(private val loader: CpuNewsLoader,
    private val position: Int,
    private val keyword: String) {

    suspend operator fun invoke(): ApiResult<List<MediaItem>> {
        var hict: ApiResult<List<MediaItem>>? = null
        val current = NavigationState.instance.current
        if (current == null) {
            hict = ApiResult(1, StringDecoder.decode(byteArrayOf(), 159))
        } else {
            if (!current.matchesKind(1)) {
                hict = ApiResult(1, TextDecoder.decode(byteArrayOf(), 68))
            } else {
                var name = current.name
                if (name.isEmpty()) {
                    hict = ApiResult(1, StringDecoder.decode(byteArrayOf(), 228))
                } else {
                    hict = loader.loadNews(position, name, CpuNewsLoader.secondaryKeys, 15, keyword)
                }
            }
        }

        // A null result from loadNews also becomes an ApiResult with code 1.
        return hict ?: ApiResult(1, TextDecoder.decode(byteArrayOf(), 156))
    }
}
