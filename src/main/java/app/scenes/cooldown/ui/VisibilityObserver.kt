/*
 * Observer that casts each value to Boolean: true shows the header label, and false hides the
 * whole header root, but only while the label is visible.
 */
package app.scenes.cooldown.ui

import android.view.View
import androidx.lifecycle.Observer
import app.util.view.ViewVisibility

class VisibilityObserver<T>(
    private val owner: HotWidgetUpdater
) : Observer<T> {
    override fun onChanged(isVisible: T) {
        if (isVisible as Boolean) {
            ViewVisibility.applyVisibility(
                byteArrayOf(),
                200,
                owner.binding.header.label,
                View.VISIBLE
            )
        } else {
            if (owner.binding.header.label.visibility == View.VISIBLE) {
                // INVISIBLE keeps the header's layout space, unlike GONE.
                owner.binding.header.root.visibility = View.INVISIBLE
            }
        }
    }
}
