/*
 * Handles the exit control by checking the result layout's visibility. When the layout is visible,
 * it records an event and closes the activity. When it is invisible, it records a different event
 * and shows the edit fragment with the two exit tip strings.
 */
package app.changebg.edit.callbacks

import android.view.View
import app.background.edit.BackgroundEditActivity
import support.text.StringDecoder
import app.debug.EventDispatcher
import app.ui.ad.R
import oooO00o0.o0ooOOo.oooOOOo0

/**
 * Exit text click event callback.
 */
internal class ExitTipClickHandler(private val activity: BackgroundEditActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        if (BackgroundEditActivity.getBinding(activity).resultLayout.visibility == View.VISIBLE) {
            EventDispatcher.trackScreen(oooOOOo0.oO0o0o00(byteArrayOf(), 43))
            activity.finish()
        } else if (BackgroundEditActivity.getBinding(activity).resultLayout.visibility == View.INVISIBLE) {
            EventDispatcher.trackScreen(StringDecoder.decode(byteArrayOf(), 205))
            BackgroundEditActivity.showEditFragment(
                activity,
                activity.getString(R.string.change_bg_exit_tip1),
                activity.getString(R.string.change_bg_exit_tip2)
            )
        }
    }
}
