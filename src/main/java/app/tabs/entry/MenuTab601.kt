/*
 * Defines menu tab 601, which dispatches a decoded event when registered. Its fragment comes only
 * from the FragmentRouteObservable factory, built from a decoded route name.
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

class MenuTab601 : TabItem() {
    override fun registerTab() {
        EventDispatcher.dispatch(StringCipher.decode(byteArrayOf(), 34))
    }

    override fun getType() = 601
    override fun getName() = ByteStrings.decode(byteArrayOf(), 148)
    override fun getResId() = R.drawable.qjd
    /**
     * Returning null sends fragment creation through getFragmentFactory.
     */
    override fun createFragment(): Fragment? = null
    override fun getFragmentFactory(): FutureResult<Fragment> = FragmentRouteObservable(StringCipher.decode(byteArrayOf(), 37))
}
