/*
 * Passes true to positiveCallback when shown and true to negativeCallback when dismissed; a null
 * consumer is skipped.
 */
package app.ui.dialog.callbacks

import app.db.functional.Consumer2
import app.wallpaper.detail.listener.OnDismissListener

class DismissPairHandler(
        val positiveCallback: Consumer2<Boolean>?,
        val negativeCallback: Consumer2<Boolean>?
) : OnDismissListener {
    override fun onShow() {
        positiveCallback?.accept(true)
    }

    override fun onDismiss() {
        negativeCallback?.accept(true)
    }
}
