package app.changebg.edit.callbacks

import android.view.MotionEvent
import android.view.View
import app.background.edit.BackgroundEditActivity

/**
 * Touch listener that sets the activity's flag on ACTION_DOWN without
 * consuming the event.
 */
internal class TouchFlagListener(
    private val activity: BackgroundEditActivity
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            activity.isInitialized = true
        }
        return false
    }
}
