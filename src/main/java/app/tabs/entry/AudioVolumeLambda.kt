/*
 * Describes a tab entry of type 1200. Its label and the event sent when it registers are decoded
 * from embedded bytes. It builds no fragment directly and instead supplies one through a route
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

class AudioVolumeLambda : TabItem() {
    override fun getName(): String = StringDecoder.decodeText(byteArrayOf(), 52)

    override fun registerTab() {
        EventDispatcher.send(ByteStrings.decodeString(byteArrayOf(),84))
    }

    override fun getFragmentFactory(): Observable<Fragment> {
        // The route key is decoded again on each call, and each call builds a new observable.
        return FragmentRouteObservable(StringDecoder.decodeText(byteArrayOf(), 165))
    }

    override fun getType(): Int = 1200

    override fun getResId(): Int = R.drawable.rbg

    override fun createFragment(): Fragment? {
        return null
    }
}
