package app.changebg.edit.callbacks

import androidx.lifecycle.Observer
import app.background.edit.BackgroundEditActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Observer that launches a coroutine on the main scope for each new string value.
 */
internal class CoroutineTextObserver<T>(
    private val activity: BackgroundEditActivity
) : Observer<T> {

    override fun onChanged(value: T) {
        val text = value as String?
        MainScope().launch {
            ImageFailPlaceholderCoroutine(activity, text)(this)
        }
    }
}
