/*
 * Forwards tab selection changes to the wallpaper fragment, which marks tabs selected or
 * unselected. On selection it also logs, dispatches an event and broadcasts the tab's position.
 */
package app.wallpaper.detail.download

import app.debug.EventDispatcher
import app.strings.ByteStringDecoder
import app.download.util.Logger
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment
import support.text.StringDecoder

class WallpaperTabSelectionListener(val fragment: WallpaperFragment) :
    TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        Logger.DEFAULT.logger().log(StringDecoder.decode(byteArrayOf(), 230) + tab?.text + StringDecoder.decode(byteArrayOf(), 229) + tab?.position)
        EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 178))
        // The broadcast is skipped for a null tab, but updateTab below still receives the null.
        tab?.let {
            EventDispatcher.broadcast(
                ByteStringDecoder.decode(byteArrayOf(), 191),
                mapOf(StringDecoder.decode(byteArrayOf(), 202) to "${it.position}")
            )
        }
        fragment.updateTab(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        fragment.updateTab(tab, false)
    }

    /**
     * Reselecting the current tab does nothing.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

}
