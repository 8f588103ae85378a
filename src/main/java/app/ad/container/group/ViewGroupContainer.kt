/*
 * Hosts popups directly in a given ViewGroup with no activity; setResult records a value that
 * dispatchEvent then matches by equality.
 */
package app.ad.container.group

import android.app.Activity
import android.view.ViewGroup
import app.ui.banner.listener.PopupHost

class ViewGroupContainer(
    val group: ViewGroup,
) : PopupHost {

    override val parent: ViewGroup get() = group
    override val activity: Activity? get() = null

    override fun close() {
        // Closing empties the whole group, not just the popup.
        group.removeAllViews()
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
