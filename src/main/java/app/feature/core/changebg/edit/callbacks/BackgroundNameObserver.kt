package app.feature.core.changebg.edit.callbacks

import androidx.lifecycle.Observer
import app.background.edit.BackgroundEditActivity

/** Shows the chosen background's name as the edit page's title. */
class BackgroundNameObserver(private val activity: BackgroundEditActivity) : Observer<String?> {
    override fun onChanged(value: String?) {
        activity.binding.topBar.titleText.text = value
    }
}
