/*
 * Defines tab type 200, which follows the same route-based pattern (icon, decoded name, route
 * observable for the fragment, registration event) but is shown only when the remote ad
 * configuration allows it.
 */
package app.tabs.entry

import androidx.fragment.app.Fragment
import app.config.RemoteConfigManager
import app.debug.EventDispatcher
import app.fragment.rx.FragmentRouteObservable
import app.strings.ByteStringDecoder
import app.ui.tabs.TabItem
import cn.dsiandroidro.tedctsvoltage.R
import reactive.core.FutureResult
import vendor.text.EncodedStrings

class TabItemType200: TabItem() {

    override fun getResId(): Int {
        return R.drawable.vdo
    }

    override fun getName(): String {
        return ByteStringDecoder.decode(byteArrayOf(), 255)
    }

    override fun getFragmentFactory(): FutureResult<Fragment> {
        return FragmentRouteObservable(ByteStringDecoder.decode(byteArrayOf(), 31))
    }

    override fun getType(): Int = 200

    override fun registerTab() {
        EventDispatcher.dispatch(EncodedStrings.decode(byteArrayOf(), 233))
    }

    override fun createFragment(): Fragment? {
        return null
    }

    /**
     * Enabled only when the remote config entry has an ad config whose hasCsy is true; a missing
     * ad config counts as disabled through the elvis fallback to false.
     */
    override fun isEnabled(): Boolean {
        return RemoteConfigManager.getEntry().adConfig?.hasCsy() ?: false
    }
}
