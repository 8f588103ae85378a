/*
 * Defines menu tab 202, which dispatches a decoded event when registered and supplies its fragment
 * only through a FragmentRouteObservable built from a decoded route name.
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

class MenuTab202 : TabItem() {
    override fun registerTab() {
        EventDispatcher.dispatch(ByteStrings.decode(byteArrayOf(), 227))
    }

    override fun getType() = 202
    override fun getName() = ByteStrings.decode(byteArrayOf(), 64)
    /**
     * MenuTab102 uses the same icon, so type and name are what tell the two tabs apart.
     */
    override fun getResId() = R.drawable.vyt
    override fun createFragment(): Fragment? = null
    override fun getFragmentFactory(): FutureResult<Fragment> = FragmentRouteObservable(StringCipher.decode(byteArrayOf(), 91))
}
