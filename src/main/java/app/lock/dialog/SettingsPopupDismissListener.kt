package app.lock.dialog

import android.view.View
import android.widget.PopupWindow

/** Unselects the settings icon when its popup closes. */
class SettingsPopupDismissListener(private val anchor: View) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        anchor.isSelected = false
    }
}
