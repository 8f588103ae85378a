package app.changebg.edit.callbacks

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Dialog callback of [ShowLoadingLambda]; launches [DialogConfirmJob] in the activity's lifecycle scope.
 */
class ImageLoadLauncher(private val owner: ShowLoadingLambda) : () -> Unit {
    override fun invoke() {

        val activity = owner.owner

        val coroutineScope = activity.lifecycleScope

        coroutineScope.launch(block = DialogConfirmJob(this))
    }
}
