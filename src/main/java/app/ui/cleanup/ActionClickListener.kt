/*
 * Click handler that reports an event through EventDispatcher and then closes the cleanup album
 * dialog.
 */
package app.ui.cleanup

import android.view.View
import app.debug.EventDispatcher

class ActionClickListener(private val dialog: CleanupAlbumFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        EventDispatcher.onEvent(
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 179),
        )
        dialog.dismiss()
    }
}
