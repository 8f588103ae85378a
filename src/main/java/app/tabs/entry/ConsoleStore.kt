/*
 * Declares a non-selectable tab entry of type 700. Its name, registration event and fragment route
 * are decoded from embedded bytes. It builds no fragment itself and hands out a route-based
 * observable.
 */
package app.tabs.entry

import androidx.fragment.app.Fragment
import app.debug.EventDispatcher
import app.fragment.rx.FragmentRouteObservable
import app.ui.tabs.TabItem
import cn.dsiandroidro.tedctsvoltage.R
import io.reactivex.rxjava3.core.Observable
import app.util.ByteStrings
import support.text.StringDecoder

class ConsoleStore : TabItem() {
    override fun getName(): String = ByteStrings.decodeString(byteArrayOf(),122)

    override fun registerTab() {
        EventDispatcher
            .send(StringDecoder.decodeText(byteArrayOf(),20))
    }

    override fun getFragmentFactory(): Observable<Fragment> {
        return FragmentRouteObservable(ByteStrings.decodeString(byteArrayOf(),151))
    }

    override fun getType(): Int = 700

    override fun getResId(): Int = R.drawable.fno

    override fun createFragment(): Fragment? {
        return null
    }

    /**
     * Sets the selectable flag to false, while AudioVolumeLambda keeps the inherited value.
     */
    override fun isSelectable(): Boolean = false
}
