package app.changebg.edit.callbacks

import androidx.lifecycle.Observer
import app.background.edit.BackgroundEditActivity

/**
 * Observer that shows each new string value in the status text view.
 */
internal class StatusTextObserver<T>(
    private val activity: BackgroundEditActivity
) : Observer<T> {

    override fun onChanged(value: T) {
        activity.binding.statusText.text = value as String?
    }
}
