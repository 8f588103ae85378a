/*
 * Handles tab selection by logging the tab's position and text, flushing the cache helper, and
 * then broadcasting an event carrying the tab text. Unselecting or reselecting a tab does nothing.
 */
package app.background.pager

import app.debug.EventDispatcher
import app.cache.store.CacheHelper
import app.download.util.Logger
import app.strings.ByteStringDecoder
import com.google.android.material.tabs.TabLayout
import support.text.StringDecoder

internal class TabAnalyticsListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        Logger.logger().log(
            ByteStringDecoder.decode(byteArrayOf(), 20) + tab?.position +
                ByteStringDecoder.decode(byteArrayOf(), 84) + tab?.text.toString()
        )
        CacheHelper.instance.flush()
        // For a null tab the broadcast is skipped, but the log line above still runs and prints
        // null for both values.
        tab?.let {
            EventDispatcher.broadcast(
                StringDecoder.decode(byteArrayOf(), 172),
                mapOf(Pair(ByteStringDecoder.decode(byteArrayOf(), 102), it.text.toString()))
            )
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
}
