/*
 * Defines menu tab 400, which dispatches a decoded event when registered. It returns no fragment
 * directly and routes to its fragment through a decoded route name instead.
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

class MenuTab400 : TabItem() {
    override fun registerTab() {
        // This uses the same decode call and key, 212, as the registration in MenuTab102.
        EventDispatcher.dispatch(ByteStrings.decode(byteArrayOf(), 212))
    }

    override fun getType() = 400
    override fun getName() = StringCipher.decode(byteArrayOf(), 168)
    override fun getResId() = R.drawable.gx2
    override fun createFragment(): Fragment? = null
    override fun getFragmentFactory(): FutureResult<Fragment> = FragmentRouteObservable(ByteStrings.decode(byteArrayOf(), 195))
}
