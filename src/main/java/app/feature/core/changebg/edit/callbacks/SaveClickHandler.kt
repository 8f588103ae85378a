package app.feature.core.changebg.edit.callbacks

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.background.edit.BackgroundEditActivity
import app.changebg.edit.callbacks.saveSticker
import kotlinx.coroutines.launch

/** The save button: saves the composed picture (saveSticker) in the page's scope. */
class SaveClickHandler(private val activity: BackgroundEditActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.lifecycleScope.launch { activity.saveSticker() }
    }
}
