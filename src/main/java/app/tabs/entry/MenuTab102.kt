/*
 * Defines menu tab 102, which dispatches a decoded event when registered. It builds no fragment
 * directly; its fragment comes from a FragmentRouteObservable made from a decoded route name.
 */
package app.tabs.entry

import androidx.fragment.app.Fragment
import app.fragment.rx.FragmentRouteObservable
import app.debug.EventDispatcher
import app.util.ByteStrings
import app.ui.tabs.TabItem
import cn.dsiandroidro.tedctsvoltage.R
import core.async.FutureResult

class MenuTab102 : TabItem() {
    override fun registerTab() {
        EventDispatcher.dispatch(ByteStrings.decode(byteArrayOf(), 212))
    }

    override fun getType() = 102
    override fun getName() = ByteStrings.decode(byteArrayOf(), 165)
    override fun getResId() = R.drawable.vyt
    /**
     * Returning null leaves the fragment to getFragmentFactory.
     */
    override fun createFragment(): Fragment? = null
    override fun getFragmentFactory(): FutureResult<Fragment> = FragmentRouteObservable(ByteStrings.decode(byteArrayOf(), 101))
}
