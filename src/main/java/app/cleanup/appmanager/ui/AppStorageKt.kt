package app.cleanup.appmanager.ui

import android.view.View
import app.manager.AppManagerFragment

/** The uninstall button: opens the system page of each checked app of the page in front (size 2, install time 3). */
class AppStorageKt(private val activity: AppManagerFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val page = if (activity.viewPager?.currentItem == 1) 3 else 2
        activity.viewModel.items[page]?.openSelectedAppSettings()
    }
}
