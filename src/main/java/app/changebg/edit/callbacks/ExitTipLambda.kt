package app.changebg.edit.callbacks

import android.view.View
import app.background.edit.BackgroundEditActivity
import app.changebg.R
import app.debug.EventDispatcher

/**
 * Click handler that shows the exit confirmation with the two exit tip texts.
 */
class ExitTipLambda(private val owner: BackgroundEditActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        EventDispatcher.instance.dispatch(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 0))
        val title = owner.getString(R.string.change_bg_exit_tip1)
        val message = owner.getString(R.string.change_bg_exit_tip2)
        BackgroundEditActivity.showEditFragment(owner, title, message)
    }
}
