/*
 * Toggle adapter that passes only checked toggles on to the click listener and returns true in
 * every case.
 */
package app.ui.dialog.callbacks

import android.view.View
import app.wallpaper.detail.listener.OnViewToggleListener

class CheckedClickListener(val listener: View.OnClickListener?) : OnViewToggleListener {
    override fun onToggle(v: View, checked: Boolean): Boolean {
        if (checked) {
            listener?.onClick(v)
        }
        return true
    }
}
