/*
 * Base type for a tab: subclasses supply its type, resource id, name and fragment sources, and may
 * override the selectable, enabled, selection and dark-status-bar hooks. The title property only
 * reads and writes tabName, which starts empty until it is set.
 */
package app.ui.tabs

import androidx.fragment.app.Fragment
import app.crypt.calls.stub.CallStubs
import app.common.text.codec.runtime.StringDecoderA
import app.data.remote.config.ConfigWrapper
import io.reactivex.rxjava3.core.Observable

abstract class TabItem {
    abstract fun getType(): Int
    abstract fun getResId(): Int
    abstract fun createFragment(): Fragment?
    abstract fun getName(): String

    open fun isSelectable(): Boolean {
        return true
    }

    open fun isEnabled(): Boolean {
        return true
    }

    @JvmField
    var tabName = ""
    var fragment: Fragment? = null

    /** The shown title (the main screen sets it from the tab config) and its default, the tab's name. */
    var title: String
        get() = tabName
        set(value) { tabName = value }
    val defaultTitle: String get() = getName()

    open fun onSelected() {}

    open fun isDarkStatusBar(): Boolean = false

    abstract fun getFragmentFactory(): Observable<Fragment>

    /**
     * Builds an event from the tab's name, stores the name again under a decoded key, then
     * dispatches the event with the shared config instance.
     */
    open fun registerTab() {
        val key = getName()
        val event = CallStubs.createParams(byteArrayOf(), 135, key)
        event.put(StringDecoderA.decode(byteArrayOf(), 40), key)
        val config = ConfigWrapper.instance
        CallStubs.dispatch(byteArrayOf(), 29, config, event)
    }
}
