/*
 * On click, posts a value to LayoutReadyListener's context, dispatches an event through
 * EventDispatcher, and then shows the activity's confirm dialog if one exists.
 */
package app.gallery.cleanup

import android.view.View
import app.debug.EventDispatcher
import app.gallery.event.LayoutReadyListener
import strings.codec.StringCodec
import oooO00o0.o0ooOOo.oooOOOo0
import screens.gallery.main.GalleryView

class ShowDialogClickListener(private val activity: GalleryView) : View.OnClickListener {
    override fun onClick(it: View) {
        LayoutReadyListener.context.post(oooOOOo0.oO0o0o00(ByteArray(0), 210))

        EventDispatcher.instance.dispatch(
            StringCodec.decode(
                ByteArray(0),
                142
            )
        )

        // When confirmDialog is null no dialog appears, but the post and the dispatch above have
        // already run.
        activity.confirmDialog?.showDialog(
            activity.supportFragmentManager,
            oooOOOo0.oO0o0o00(ByteArray(0), 125)
        )
    }
}
