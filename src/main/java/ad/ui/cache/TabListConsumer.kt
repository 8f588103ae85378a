package ad.ui.cache

import androidx.core.content.ContextCompat
import app.broadcast.LockKeys
import ad.ui.cache.databinding.NewsFeedTabBinding
import cn.dsiandroidro.tedctsvoltage.R
import com.tz.gg.kits.textscale.TextScaleTextView
import io.reactivex.rxjava3.functions.Consumer

/**
 * Receives the tab list and fills the tab layout with the active tabs
 */
class TabListConsumer<T : Any>(val fragment: NewsFeedTabFragment) : Consumer<T> {

    override fun accept(t: T) {
        val items = t as List<TabItem>
        LockKeys.logger().d(decode(byteArrayOf(), 19, 6) + ' ' + items.size)

        val tabLayout = (fragment.binding as NewsFeedTabBinding).tabLayout

        // recreate tabs
        tabLayout.removeAllTabs()
        val active = items.filter { it.isActive() }
        active.forEach {
            val tab = tabLayout.newTab()

            // create tab header view
            val context = fragment.requireContext()
            val title = it.name

            val textView = TextScaleTextView(context)
            val sizeWrapper = textView.textScaler
            sizeWrapper.baseTextSize = 18.0f
            sizeWrapper.textSizeUnit = 1
            // unit 1 is dip
            sizeWrapper.textView.setTextSize(1, sizeWrapper.textScale * 18.0f)
            textView.text = title
            val color = ContextCompat.getColorStateList(context, R.color.lsc__news_title_color)
            textView.setTextColor(color)

            // put header into the tab layout
            tab.setCustomView(textView)
            tabLayout.addTab(tab)
        }
        fragment.tabs = active

        // handle paging
        fragment.pendingTabs.getAndSet(active)
        fragment.requireView()
            .post(TabPagerSetup(fragment))

        fragment.hideLoadingView(false, null)
    }
}

// Undoes the chained XOR of the bytes and reads them as UTF-8
private fun decode(bytes: ByteArray, last: Int, key: Int): String {
    if (bytes.isEmpty()) return ""
    var i = last
    while (i >= 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        i--
    }
    bytes[0] = (bytes[0].toInt() xor key).toByte()
    return String(bytes, Charsets.UTF_8)
}
