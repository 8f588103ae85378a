/*
 * Defines menu tab 1000, which dispatches a decoded event when registered. Its createFragment
 * writes 2 into the key-value store and returns null, so its fragment comes from a route-based
 * factory. Unlike the other tabs in this package, it marks itself as not selectable.
 */
package app.tabs.entry

import androidx.fragment.app.Fragment
import app.fragment.rx.FragmentRouteObservable
import app.debug.EventDispatcher
import app.storage.KeyValueStore
import app.util.ByteStrings
import app.ui.tabs.TabItem
import cn.dsiandroidro.tedctsvoltage.R
import core.async.FutureResult
import text.cipher.StringCipher

class MenuTab1000 : TabItem() {
    override fun registerTab() {
        EventDispatcher.dispatch(StringCipher.decode(byteArrayOf(), 38))
    }

    override fun getType() = 1000
    override fun getName() = ByteStrings.decode(byteArrayOf(), 160)
    override fun getResId() = R.drawable.t5u
    /**
     * Every call rewrites the value 2 under the same decoded key, so repeated calls have the same
     * effect as one.
     */
    override fun createFragment(): Fragment? {
        KeyValueStore.getInstance().mmkv
            .encode(ByteStrings.decode(byteArrayOf(), 133), 2)
        return null
    }

    override fun getFragmentFactory(): FutureResult<Fragment> = FragmentRouteObservable(StringCipher.decode(byteArrayOf(), 96))
    /**
     * This is the only tab in these files that overrides isSelectable.
     */
    override fun isSelectable() = false
}
