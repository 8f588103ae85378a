/*
 * Closes a SortPopWindow when a touch lands outside it.
 */
package app.ui.popup

import android.view.MotionEvent
import android.view.View
import com.vellafen.module.widget.SortPopWindow

class PopupTouchListener(
    private val window: SortPopWindow
) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_OUTSIDE)
            window.dismiss()
        // Returning false leaves the event unconsumed, so other handlers still receive it.
        return false
    }
}
