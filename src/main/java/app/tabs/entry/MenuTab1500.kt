/*
 * Defines menu tab 1500, which dispatches a decoded event when registered. It builds no fragment
 * itself. Its fragment comes from a FragmentRouteObservable created from a decoded route name.
 */
package app.tabs.entry

import androidx.fragment.app.Fragment
import app.fragment.rx.FragmentRouteObservable
import app.debug.EventDispatcher
import app.util.ByteStrings
import app.ui.tabs.TabItem
import cn.dsiandroidro.tedctsvoltage.R
import core.async.FutureResult
import text.cipher.StringCipher

class MenuTab1500 : TabItem() {
    override fun registerTab() {
        EventDispatcher.dispatch(ByteStrings.decode(byteArrayOf(), 52))
    }

    override fun getType() = 1500
    override fun getName() = StringCipher.decode(byteArrayOf(), 155)
    override fun getResId() = R.drawable.ymk
    /**
     * With null here, getFragmentFactory is the only way this tab gets its fragment.
     */
    override fun createFragment(): Fragment? = null
    override fun getFragmentFactory(): FutureResult<Fragment> = FragmentRouteObservable(ByteStrings.decode(byteArrayOf(), 66))
}
