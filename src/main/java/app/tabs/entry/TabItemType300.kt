/*
 * Defines tab type 300 with the usual icon, decoded name, route observable and registration event,
 * and additionally lets the award configuration decide whether the tab can be selected.
 */
package app.tabs.entry

import androidx.fragment.app.Fragment
import app.mirorio.data.config.AwardConfigManager
import app.debug.EventDispatcher
import app.fragment.rx.FragmentRouteObservable
import app.strings.ByteStringDecoder
import app.ui.tabs.TabItem
import cn.dsiandroidro.tedctsvoltage.R
import reactive.core.FutureResult
import vendor.text.EncodedStrings

class TabItemType300 : TabItem() {

    override fun getResId(): Int {
        return R.drawable.t5u
    }

    override fun getName(): String {
        return EncodedStrings.decode(byteArrayOf(), 209)
    }

    override fun getFragmentFactory(): FutureResult<Fragment> {
        return FragmentRouteObservable(ByteStringDecoder.decode(byteArrayOf(), 26))
    }

    override fun getType(): Int = 300

    override fun registerTab() {
        EventDispatcher.dispatch(ByteStringDecoder.decode(byteArrayOf(), 237))
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override fun isSelectable(): Boolean {
        // Looks up the count the award config holds for this tab's own type, which is 300.
        val taskCount = AwardConfigManager.getInstance().getCountByType(getType())
        // A count found in the exclusion list makes the tab unselectable; every other value keeps
        // it selectable.
        return when (taskCount) {
            in arrayOf<Int>().asList() -> false
            else -> true
        }
    }
}
