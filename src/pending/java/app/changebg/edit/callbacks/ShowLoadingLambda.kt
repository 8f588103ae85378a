/*
 * Click handler that dispatches two events through EventDispatcher, then asks DialogHelper to show
 * a dialog on the activity's support fragment manager, with ImageLoadLauncher wrapped in
 * CallbackWrapper as its callback.
 */
package app.changebg.edit.callbacks

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.background.edit.BackgroundEditActivity
import support.text.StringDecoder
import app.dialog.DialogHelper
import app.debug.EventDispatcher

/**
 * Click handler that reports two events and opens a dialog whose callback starts [ImageLoadLauncher].
 */
class ShowLoadingLambda(val owner: BackgroundEditActivity) : (View) -> Unit {
    override fun invoke(v: View) {

        val eventDispatcher = EventDispatcher.instance
        val defaultPosition = BackgroundEditActivity.DEFAULT_POSITION
        eventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 108))
        eventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 96))
        val activity: FragmentActivity = owner

        val dialogType = StringDecoder.decode(byteArrayOf(), 76)

        // Passing this lets the launcher reach owner and use that activity's lifecycle scope when
        // the callback runs.
        val callback = ImageLoadLauncher(this)

        val supportFragmentManager = activity.supportFragmentManager

        DialogHelper.show(dialogType, supportFragmentManager, callback = CallbackWrapper(callback))
    }
}
