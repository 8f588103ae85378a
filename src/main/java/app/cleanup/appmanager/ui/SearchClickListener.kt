package app.cleanup.appmanager.ui

import android.view.View
import app.manager.AppManagerFragment

/** The search box's close button clears the search. */
class SearchClickListener(private val activity: AppManagerFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.searchInput.setText("")
    }
}
