/*
 * Hosts popups in an Activity's content view; setResult records a value that dispatchEvent then
 * matches by equality.
 */
package app.ad.container.group

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.ui.banner.listener.PopupHost

class ActivityContainer(
    override val activity: Activity,
) : PopupHost {

    /**
     * Null if the content view is not a ViewGroup.
     */
    override val parent: ViewGroup? get() = activity.findViewById<View>(android.R.id.content) as? ViewGroup
    override fun close() {

    }

    @JvmField
    var tag: Any? = null
    override fun setResult(value: Any) {
        this.tag = value
    }

    override fun dispatchEvent(any: Any): Boolean {
        return this.tag == any
    }
}
