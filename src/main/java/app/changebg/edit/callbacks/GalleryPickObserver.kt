/*
 * Reacts to a picked photo path. It records an event and a log line, shows the activity's
 * lazyAdapter dialog, and then starts compressing that path in the picker view model.
 */
package app.changebg.edit.callbacks

import androidx.lifecycle.Observer
import app.background.edit.BackgroundEditActivity
import support.text.StringDecoder
import app.debug.EventDispatcher
import app.download.util.Logger
import oooO00o0.o0ooOOo.oooOOOo0

/**
 * Photo pick state observer.
 */
internal class GalleryPickObserver<T>(
    private val activity: BackgroundEditActivity
) : Observer<T> {
    override fun onChanged(value: T) {
        // The observed value must be a non-null String, because any other value fails this cast.
        val path = value as String
        EventDispatcher.trackScreen(oooOOOo0.oO0o0o00(byteArrayOf(), 58))
        Logger.logger().log(oooOOOo0.oO0o0o00(byteArrayOf(), 44))
        // The dialog is shown before compress is called.
        val compressBgDialog = activity.lazyAdapter
        compressBgDialog.show(activity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 81))
        activity.pickerViewModel.compress(activity, path)
    }
}
