/*
 * Defines an open, non-selectable tab entry of type 4 whose visibility is decided by isEnabled.
 * That check runs a fixed sequence of gates: a start flag, a context-based flag, a feature flag
 * and a region block. The first gate that holds logs a message, records a count with argument 2
 * and disables the tab. If no gate holds, the tab is enabled only when a tab with a decoded type
 * key already exists.
 */
package app.tabs.entry

import androidx.fragment.app.Fragment
import app.debug.AppInfo
import app.debug.EventDispatcher
import app.debug.EventGate
import app.fragment.rx.FragmentRouteObservable
import app.ui.tabs.TabItem
import cn.dsiandroidro.tedctsvoltage.R
import io.reactivex.rxjava3.core.Observable
import app.util.ByteStrings
import app.base.core.AppComponentHolder
import app.core.log.Log2
import app.base.sdk.kits.tabs.TabsHelper
import kotlin.text.Charsets
import support.text.StringDecoder

open class FragmentBinder : TabItem() {
    override fun getName(): String =
        ByteStrings.decodeString(byteArrayOf(),133)

    override fun registerTab() {
        EventDispatcher
            .send(StringDecoder.decodeText(byteArrayOf(), 204))
    }

    override fun isEnabled(): Boolean {
        // This check comes first, so when the flag is set no EventGate counter is touched.
        if (AppInfo.isStartLr()) {
            Log2.Logger.tag(ByteStrings.decodeString(byteArrayOf(),101))
                .info(StringDecoder.decodeText(byteArrayOf(), 108))
            return false
        }
        val baseAppComponent = AppComponentHolder.baseAppComponent
        // Each gate below returns early, so only the first matching gate records its event.
        // Reordering the gates changes which counter is bumped.
        if (EventGate.isDbaEnabled(baseAppComponent.context)) {
            EventGate.recordRun(2)
            val builder = StringBuilder().append(ByteStrings.decodeString(byteArrayOf(),25))
            val bytes = byteArrayOf()
            // undo the chained XOR of the embedded bytes
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 189).toByte()
            Log2.Logger.log(builder.append(String(bytes, Charsets.UTF_8)).toString())
            return false
        }
        if (EventGate.isFeatureEnabled()) {
            EventGate.recordAction(2)
            val builder = StringBuilder().append(ByteStrings.decodeString(byteArrayOf(),182))
            val bytes = byteArrayOf()
            // undo the chained XOR of the embedded bytes
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 3).toByte()
            Log2.Logger.log(builder.append(String(bytes, Charsets.UTF_8)).toString())
            return false
        }
        if (EventGate.isRegionBlocked()) {
            EventGate.recordShow(2)
            val builder = StringBuilder().append(StringDecoder.decodeText(byteArrayOf(), 35))
            val bytes = byteArrayOf()
            // undo the chained XOR of the embedded bytes
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (108 xor bytes[0].toInt()).toByte()
            Log2.Logger.log(builder.append(String(bytes, Charsets.UTF_8)).toString())
            return false
        }
        // The tab is enabled only when findTabByType returns non-null for the decoded key. If no
        // such tab exists, this one is disabled.
        val isHidden = TabsHelper.findTabByType(ByteStrings.decodeString(byteArrayOf(),126)) != null
        return if (!isHidden) return false else true
    }

    override fun getFragmentFactory(): Observable<Fragment> {
        return FragmentRouteObservable(ByteStrings.decodeString(byteArrayOf(),3))
    }

    override fun getResId(): Int = R.drawable.uk1

    override fun createFragment(): Fragment? {
        return null
    }

    override fun getType(): Int = 4

    override fun isSelectable(): Boolean = false
}
