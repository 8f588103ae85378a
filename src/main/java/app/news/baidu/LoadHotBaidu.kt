/*
 * Loads hot news items for the current navigation tab through a CPU news loader, stopping early
 * with a code-1 ApiResult carrying a decoded message when no tab exists, the tab fails the kind
 * check or its name is empty.
 */
package app.news.baidu

import app.db.functional.ApiResult
import app.navigation.fragment.NavigationState
import app.strings.ByteStringDecoder
import app.ui.popup.model.MediaItem
import support.text.StringDecoder

/**
 * 加载百度热点：先校验当前分类，再按分类名请求数据
 */
suspend fun LoadHotBaidu(newsloadCpu: CpuNewsLoader): ApiResult<List<MediaItem>> {
    val currentTab = NavigationState.getInstance().current 
        ?: return ApiResult(1, ByteStringDecoder.decode(byteArrayOf(), 91))
    if (!currentTab.matchesKind(1)) {
        return ApiResult(1, ByteStringDecoder.decode(byteArrayOf(), 219))
    }
    val cpuType = currentTab.name
    if (cpuType.isEmpty()) {
        return ApiResult(1, StringDecoder.decode(byteArrayOf(), 171))
    }
    // A null from the loader becomes a code-1 result, so callers never get null.
    return newsloadCpu.loadNews(1, cpuType, CpuNewsLoader.primaryKeys, 19, null)
        ?: ApiResult(1, ByteStringDecoder.decode(byteArrayOf(), 16))
}
