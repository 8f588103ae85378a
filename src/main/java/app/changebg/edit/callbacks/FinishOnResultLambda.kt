package app.changebg.edit.callbacks

import android.app.Activity
import app.background.edit.BackgroundEditActivity

/**
 * Callback that closes the activity unless the result code is RESULT_OK.
 */
internal class FinishOnResultLambda(
    private val activity: BackgroundEditActivity
) : (Int) -> Unit {

    override fun invoke(resultCode: Int) {
        if (resultCode != Activity.RESULT_OK) {
            activity.finish()
        }
    }
}
