/*
 * Opens the gallery dialog when clicked. It records an event, creates a GalleryDialogFragment,
 * shows it through the activity's fragment manager and subscribes to its result stream.
 */
package app.changebg.edit.callbacks

import android.view.View
import app.background.edit.BackgroundEditActivity
import app.debug.EventDispatcher
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment
import oooO00o0.o0ooOOo.oooOOOo0
import app.changebg.edit.callbacks.NoOpIntegerConsumer2 as GalleryDialogCallback

/**
 * Photo album open click event callback.
 */
internal class GalleryOpenClickHandler(private val activity: BackgroundEditActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        EventDispatcher.trackScreen(oooOOOo0.oO0o0o00(byteArrayOf(), 239))
        val fragment = GalleryDialogFragment.newInstance(
            oooOOOo0.oO0o0o00(byteArrayOf(), 38)
        )
        // Results go to GalleryDialogCallback, the imported NoOpIntegerConsumer2. Errors go to
        // RxJava's ON_ERROR_MISSING handler, and completion runs EMPTY_ACTION.
        fragment.showForResult(activity.supportFragmentManager, oooOOOo0.oO0o0o00(byteArrayOf(), 27))
            .subscribe(
                GalleryDialogCallback,
                io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING,
                io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION
            )
    }
}
