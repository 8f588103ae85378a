/*
 * Defines tab type 3, an open class so subclasses can reuse its icon, name, route-based fragment
 * factory and registration event. Its visibility is decided in isEnabled by a chain of checks
 * against AppInfo, EventGate and TabsHelper, where each matching EventGate check records the code
 * 4 and logs a message before the tab is reported disabled.
 */
package app.tabs.entry

import androidx.fragment.app.Fragment
import app.debug.EventGate
import app.debug.AppInfo
import app.debug.EventDispatcher
import app.fragment.rx.FragmentRouteObservable
import app.base.core.AppComponentHolder
import app.download.util.Logger
import app.strings.ByteStringDecoder
import app.base.sdk.kits.tabs.TabsHelper
import app.ui.tabs.TabItem
import cn.dsiandroidro.tedctsvoltage.R
import reactive.core.FutureResult
import vendor.text.EncodedStrings

open class TabItemType3 : TabItem() {

    override fun getResId(): Int {
        return R.drawable.trt
    }

    override fun getName(): String {
        return EncodedStrings.decode(byteArrayOf(), 127)
    }

    override fun getFragmentFactory(): FutureResult<Fragment> {
        return FragmentRouteObservable(ByteStringDecoder.decode(byteArrayOf(), 88))
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override fun getType(): Int {
        return 3
    }

    override fun registerTab() {
        EventDispatcher.dispatch(ByteStringDecoder.decode(byteArrayOf(), 227))
    }

    /**
     * Only the last branch returns true: the tab is enabled when isStartLr is false, none of the
     * three EventGate checks matches, and TabsHelper finds a tab for the decoded type key.
     */
    override fun isEnabled(): Boolean {
        // When isStartLr is true the method only logs and returns false, without consulting
        // EventGate or TabsHelper.
        if (AppInfo.isStartLr()) {
            Logger.tag(EncodedStrings.decode(byteArrayOf(), 210)).log(ByteStringDecoder.decode(byteArrayOf(), 146))
        } else {
            val app = AppComponentHolder.baseAppComponent.baseApp
            // The checks run in order and the first match wins, so when isDbaEnabled and
            // isFeatureEnabled are both true only recordRun(4) is called and the later checks
            // never run.
            if (EventGate.isDbaEnabled(app)) {
                EventGate.recordRun(4)
                val builder = StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 90))
                val bs = byteArrayOf()
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 189).toByte()
                Logger.log(builder.append(String(bs, Charsets.UTF_8)).toString())
            } else if (EventGate.isFeatureEnabled()) {
                EventGate.recordAction(4)
                val builder = StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 121))
                val bs = byteArrayOf()
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 3).toByte()
                Logger.log(builder.append(String(bs, Charsets.UTF_8)).toString())
            } else if (EventGate.isRegionBlocked()) {
                EventGate.recordShow(4)
                val builder = StringBuilder().append(EncodedStrings.decode(byteArrayOf(), 182))
                val bs = byteArrayOf()
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 108).toByte()
                Logger.log(builder.append(String(bs, Charsets.UTF_8)).toString())
            } else if (TabsHelper.findTabByType(EncodedStrings.decode(byteArrayOf(), 238)) != null) {
                return true
            }
        }
        // Reached by every logging branch and when TabsHelper finds no tab of the looked-up type.
        return false
    }

}
