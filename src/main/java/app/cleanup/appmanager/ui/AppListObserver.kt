package app.cleanup.appmanager.ui

import androidx.lifecycle.Observer
import app.manager.AppManagerFragment

/** Shows the size of the checked apps on the uninstall button. */
class AppListObserver(private val activity: AppManagerFragment) : Observer<String> {
    override fun onChanged(value: String?) {
        activity.uninstallSizeText.text = value
    }
}
