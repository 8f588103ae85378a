/*
 * Defines menu tab 1702, which sets a flag and then dispatches an event when registered. It builds
 * no fragment directly. Requesting its route factory also sets a second flag.
 */
package app.tabs.entry

import androidx.fragment.app.Fragment
import app.fragment.rx.FragmentRouteObservable
import app.debug.EventDispatcher
import base.prefs.FlagStore
import app.util.ByteStrings
import app.ui.tabs.TabItem
import cn.dsiandroidro.tedctsvoltage.R
import core.async.FutureResult
import text.cipher.StringCipher

class MenuTab1702 : TabItem() {
    override fun registerTab() {
        // The flag is written before the dispatch on the next line.
        FlagStore[ByteStrings.decode(byteArrayOf(), 198)] = true
        EventDispatcher.dispatch(ByteStrings.decode(byteArrayOf(), 10))
    }

    override fun getType() = 1702
    override fun getName() = ByteStrings.decode(byteArrayOf(), 186)
    override fun getResId() = R.drawable.uxy
    override fun createFragment(): Fragment? = null
    /**
     * Each call sets a second flag to true before returning a new route observable, so the flag
     * stays true once the factory has been requested.
     */
    override fun getFragmentFactory(): FutureResult<Fragment> {
        FlagStore[StringCipher.decode(byteArrayOf(), 169)] = true
        return FragmentRouteObservable(ByteStrings.decode(byteArrayOf(), 109))
    }
}
