/*
 * Tab helpers that find a TabLayout tab by item type, broadcast a tab's selected state inside the
 * process through LocalBroadcastManager, and look up a remote-config tab spec by its type string.
 */
package app.base.sdk.kits.tabs

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.config.RemoteConfigManager
import ads.config.TabConfig
import app.download.util.Logger
import app.ui.tabs.TabItem
import app.support.format.TextAppender
import codec.text.TextDecoder
import com.google.android.material.tabs.TabLayout
import oooO00o0.o0ooOOo.oooOOOo0

object TabsHelper {

    // Decoded once on initialisation; the result is not used
    init {
        TextDecoder.decode(byteArrayOf(), 184)
    }

    fun getTabAt(tabLayout: TabLayout, tabs: List<TabItem>, type: Int): TabLayout.Tab? {
        // The list position is used as the TabLayout index, so tabs must be in the same order as
        // the layout's tabs; the first match wins, e.g. types [2,5,5] with type 5 gives tab 1.
        var index = tabs.indexOfFirst { it.getType() == type }
        if (index < 0) {
            Logger.debug(oooOOOo0.oO0o0o00(byteArrayOf(), 57), oooOOOo0.oO0o0o00(byteArrayOf(), 76) + type)
            return null
        }
        return tabLayout.getTabAt(index)
    }

    fun sendTabBroadcast(context: Context, type: Int, selected: Boolean) {
        val tag = oooOOOo0.oO0o0o00(byteArrayOf(), 31)
        val builder = StringBuilder()
        TextAppender.appendDecoded(byteArrayOf(), 187, builder, type)
        Logger.debug(tag, builder.append(oooOOOo0.oO0o0o00(byteArrayOf(), 70)).append(selected).toString())
        val intent = Intent(TextDecoder.decode(byteArrayOf(), 163))
        // Receivers read the type as an Int extra and the selected state as a Boolean extra under
        // these decoded keys.
        intent.putExtra(TextDecoder.decode(byteArrayOf(), 221), type)
        intent.putExtra(oooOOOo0.oO0o0o00(byteArrayOf(), 115), selected)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }


    /**
     * 根据 type 查找 tab
     */
    fun findTabByType(type: String): TabConfig.TabSpec? {
        // Only the four slots tab1 to tab4 are searched, in order; a null slot or a null
        // commonConfig never matches, so the result is null when no slot has the type.
        return arrayListOf(
            RemoteConfigManager.instance.getEntry().commonConfig?.tab1,
            RemoteConfigManager.instance.getEntry().commonConfig?.tab2,
            RemoteConfigManager.instance.getEntry().commonConfig?.tab3,
            RemoteConfigManager.instance.getEntry().commonConfig?.tab4
        ).find {
            return@find it?.type == type
        }
    }
}
