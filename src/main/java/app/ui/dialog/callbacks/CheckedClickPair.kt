/*
 * Sends each toggle to the checked or the unchecked click listener, according to its state.
 */
package app.ui.dialog.callbacks

import android.view.View
import app.wallpaper.detail.listener.OnViewToggleListener

class CheckedClickPair(
        val checkedListener: View.OnClickListener?,
        val uncheckedListener: View.OnClickListener?
) : OnViewToggleListener {
    override fun onToggle(v: View, checked: Boolean): Boolean {
        if (checked) {
            checkedListener?.onClick(v)
        } else {
            uncheckedListener?.onClick(v)
        }
        // Returns true in both branches, even when the chosen listener is null.
        return true
    }
}
