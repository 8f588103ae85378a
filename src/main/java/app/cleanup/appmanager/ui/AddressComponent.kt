package app.cleanup.appmanager.ui

import android.view.View
import app.manager.AppManagerFragment

/** The search box's focus: the close button shows while it is being edited. */
class AddressComponent(private val activity: AppManagerFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        activity.searchCloseButton.visibility = if (hasFocus) View.VISIBLE else View.GONE
    }
}
