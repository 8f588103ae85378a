/*
 * A plugin module that is always available. It builds an action item whose description ends in a
 * coloured highlight, and it opens a dialog fragment through a callback wrapper. The wrapper
 * passes the fragment on to the host callback but always replaces the result with false.
 */
package app.news.popup

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.Fragment
import app.db.functional.TwoArgConsumer
import app.data.page.dao.ActionItem
import app.scene.fragment.ConfigWrapper as WifiHotspotDialog
import app.download.registry.PluginModule
import ad.ui.cache.NewsPopupTypes
import app.strings.ByteStringDecoder
import support.text.StringDecoder

class WifiDisconnectTip : PluginModule() {
    override fun getLabelRes(): Int
        = NewsPopupTypes.news_tp_pop_wifi_disconnect

    override fun createBinding(): ActionItem? {
        val text = ByteStringDecoder.decode(byteArrayOf(), 244)
        val actionText = ByteStringDecoder.decode(byteArrayOf(), 199)
        val secondary = StringDecoder.decode(byteArrayOf(), 61)
        val hint = StringDecoder.decode(byteArrayOf(), 138)
        val descPrefix = ByteStringDecoder.decode(byteArrayOf(), 112)
        val highlight = ByteStringDecoder.decode(byteArrayOf(), 212)
        val fullDesc = descPrefix + highlight
        // Colours only the part that follows the prefix
        val spannable = SpannableString(fullDesc).apply {
            setSpan(
                ForegroundColorSpan(runCatching { Color.parseColor(StringDecoder.decode(byteArrayOf(), 82)) }.getOrDefault(0)),
                descPrefix.length, fullDesc.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        val item = ActionItem(
            2,
            text,
            actionText,
            "",
            secondary,
            hint,
            spannable,
            "",
            "",
        )
        item.checkSetId = 26
        return item
    }

    override fun createFragment(callback: TwoArgConsumer<Fragment, Boolean>): Fragment? {
        return WifiHotspotDialog.newInstance(WifiTipCallback(callback))
    }

    override fun isAvailable(data: Any?): Boolean {
        // No check is made on the data, so this module is always offered.
        return true
    }

    internal class WifiTipCallback(private val callback: TwoArgConsumer<Fragment, Boolean>) :
        TwoArgConsumer<Fragment, Boolean> {
        override fun accept(fragment: Fragment, result: Boolean) {
            // The incoming result is dropped, so the host always receives false along with the
            // fragment.
            callback.accept(fragment, false)
        }
    }
}
