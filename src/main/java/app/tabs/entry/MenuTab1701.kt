/*
 * Defines menu tab 1701, which clears a FlagStore entry when registered instead of dispatching an
 * event. Its fragment comes only from the route-based factory, because createFragment returns
 * null.
 */
package app.tabs.entry

import androidx.fragment.app.Fragment
import app.fragment.rx.FragmentRouteObservable
import base.prefs.FlagStore
import app.util.ByteStrings
import app.ui.tabs.TabItem
import cn.dsiandroidro.tedctsvoltage.R
import core.async.FutureResult
import text.cipher.StringCipher

class MenuTab1701 : TabItem() {
    override fun registerTab() {
        // The flag is set to false on every registration, so it reads false after any registerTab
        // call.
        FlagStore[ByteStrings.decode(byteArrayOf(), 172)] = false
    }

    override fun getType() = 1701
    override fun getName() = StringCipher.decode(byteArrayOf(), 220)
    override fun getResId() = R.drawable.fzr
    override fun createFragment(): Fragment? = null
    override fun getFragmentFactory(): FutureResult<Fragment> = FragmentRouteObservable(StringCipher.decode(byteArrayOf(), 218))
}
