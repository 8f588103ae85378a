package app.changebg.edit.callbacks

import app.debug.EventDispatcher
import app.background.edit.BackgroundEditActivity
import app.download.util.Logger
import app.strings.ByteStringDecoder
import com.google.android.material.tabs.TabLayout

class TabSelectSyncListener(private val host: BackgroundEditActivity) : TabLayout.ooooO0oO {
    override fun oooOOOo0(tab: TabLayout.Tab?) {
        EventDispatcher.instance.trackScreen(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 173))
        tab?.let {
            EventDispatcher.broadcast(
                ByteStringDecoder.decode(byteArrayOf(), 203),
                mapOf(
                    Pair(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 237), it.oOOOoo0o.toString())
                )
            )
        }
        host.isInitialized = false
        val index = tab?.oO0OoOo0!!
        // 核心同步逻辑：根据点击的TabLayout索引，找到对应的RecyclerView位置
        Logger.logger().log("")
        host.selectionMap.entries.filter { it.key == index }.forEach {
            Logger.logger().log("${ByteStringDecoder.decode(byteArrayOf(), 191)}${it.value[0]}")
            host.binding.contentLayout.recyclerView.scrollToPosition(it.value[0])
        }
    }
    override fun oOOOoo0o(tab: TabLayout.Tab?) {}
    override fun oOOoooO0(tab: TabLayout.Tab?) {}
}
