/*
 * On a click, logs a screen event, takes the host's items for the current tab and opens a
 * confirmation dialog. The dialog's item list and its DeleteSelectionAction share one snapshot of
 * those items.
 */
package app.gallery.cleanup

import android.view.View
import app.feature.core.analytics.AnalyticsTracker
import app.ui.cleanup.CleanupConfirmDialog
import app.gallery.recycled.RecycledActivity
import app.strings.ByteStringDecoder
import oooO00o0.o0ooOOo.oooOOOo0

// WHY: receives the click and opens the confirm dialog
class ItemClickListener(
    private val host: RecycledActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val pending = host.getItemsForTab()
        val event = oooOOOo0.oO0o0o00(byteArrayOf(), 210)
        AnalyticsTracker.logScreen(event)

        // Both the dialog and the delete action get this same copy, so later changes to the tab's
        // own list do not reach either of them.
        val copy = ArrayList(pending)

        val dialog = CleanupConfirmDialog()
        dialog.setItems(copy, oooOOOo0.oO0o0o00(byteArrayOf(), 62))
        dialog.setListener(DeleteSelectionAction(copy))
        dialog.show(
            host.supportFragmentManager,
            ByteStringDecoder.decode(byteArrayOf(), 162)
        )
    }
}
