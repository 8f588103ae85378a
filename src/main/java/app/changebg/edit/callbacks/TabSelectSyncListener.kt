/*
 * Keeps the image list in step with the tab bar. On each selected tab it records a screen event
 * and broadcasts the tab's text. It then clears the host's initialized flag and scrolls the
 * recycler view to the start position stored for that tab's index in the selection map. Unselect
 * and reselect do nothing.
 */
package app.changebg.edit.callbacks

import app.debug.EventDispatcher
import app.background.edit.BackgroundEditActivity
import app.download.util.Logger
import app.strings.ByteStringDecoder
import com.google.android.material.tabs.TabLayout

class TabSelectSyncListener(private val host: BackgroundEditActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        EventDispatcher.instance.trackScreen(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 173))
        tab?.let {
            EventDispatcher.broadcast(
                ByteStringDecoder.decode(byteArrayOf(), 203),
                mapOf(
                    Pair(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 237), it.text.toString())
                )
            )
        }
        host.isInitialized = false
        val index = tab?.position!!
        // 核心同步逻辑：根据点击的TabLayout索引，找到对应的RecyclerView位置
        Logger.logger().log("")
        // The tab position is matched against the group index, so the nth tab stands for the nth
        // type group. An index with no map entry causes no scroll.
        host.selectionMap.entries.filter { it.key == index }.forEach {
            Logger.logger().log("${ByteStringDecoder.decode(byteArrayOf(), 191)}${it.value[0]}")
            host.binding.contentLayout.recyclerView.scrollToPosition(it.value[0])
        }
    }
    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
