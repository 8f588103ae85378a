/*
 * Defines tab type 701 with only the base members: an icon, a decoded name, a fragment delivered
 * through a route observable, and an event dispatched on registration, leaving enablement and
 * selection to the TabItem defaults.
 */
package app.tabs.entry

import androidx.fragment.app.Fragment
import app.debug.EventDispatcher
import app.fragment.rx.FragmentRouteObservable
import app.ui.tabs.TabItem
import cn.dsiandroidro.tedctsvoltage.R
import reactive.core.FutureResult
import vendor.text.EncodedStrings

class TabItemType701 : TabItem() {

    override fun getResId(): Int {
        return R.drawable.zpu
    }

    override fun getName(): String {
        return EncodedStrings.decode(byteArrayOf(), 191)
    }

    override fun getFragmentFactory(): FutureResult<Fragment> {
        return FragmentRouteObservable(EncodedStrings.decode(byteArrayOf(), 103))
    }

    override fun getType(): Int = 701

    override fun registerTab() {
        EventDispatcher.dispatch(EncodedStrings.decode(byteArrayOf(), 132))
    }

    override fun createFragment(): Fragment? {
        return null
    }
}
