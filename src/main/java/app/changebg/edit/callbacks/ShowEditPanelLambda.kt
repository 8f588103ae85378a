package app.changebg.edit.callbacks

import android.view.View
import app.background.edit.BackgroundEditActivity
import app.common.ValueAnimation
import app.debug.EventDispatcher

/**
 * Click handler that reports an event, brings the edit panels back, hides the
 * sticker panel and unlocks the sticker view.
 */
internal class ShowEditPanelLambda(
    private val activity: BackgroundEditActivity
) : (View) -> Unit {

    override fun invoke(view: View) {
        EventDispatcher.dispatch(
            ValueAnimation.byteString2(byteArrayOf(), 65)
        )
        activity.binding.layerPanel.visibility = View.VISIBLE
        activity.binding.toolPanel.visibility = View.VISIBLE
        activity.binding.stickerPanel.visibility = View.INVISIBLE
        activity.stickerView.isLocked = false
        activity.stickerView.invalidate()
    }
}
