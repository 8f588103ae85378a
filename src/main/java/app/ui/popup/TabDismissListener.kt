/*
 * Resets a tab's arrow to the downward icon when its popup window closes.
 */
package app.ui.popup

import android.widget.PopupWindow
import app.media.res.CleanupDrawables
import com.vellafen.module.widget.TxTab

class TabDismissListener(
    private val tab: TxTab
) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        // Does nothing when the tab has no arrow view.
        tab.arrowView?.setBackgroundResource(CleanupDrawables.cleanup_icon_arrow_down_white)
    }
}
