/*
 * Drives the photo loading dialog from AnimationEvent values. For an update event, the label is
 * read as a number and shown as a whole percent in both the text and the progress bar. An end
 * event marks loading as complete and asks the dialog to finish if it is ready.
 */
package app.photo.loading.dialog

import app.animation.animator.AnimationEvent
import app.strings.ByteStringDecoder
import common.lifecycle.LiveDataObserverWrapper

class ProgressObserver<T>(private val owner: ProgressDialogOwner) : LiveDataObserverWrapper<T> {
    override fun onChanged(p1: T) {
        val event = p1 as AnimationEvent
        if (event.isUpdate()) {
            // An update event without a label leaves the text and the bar unchanged.
            val progressText = event.label ?: return
            try {
                // The label goes through Float first, so a label of "42.7" becomes 42.7f and then
                // 42. A label that does not parse lands in the catch below.
                val progress = progressText.toFloat().toInt()
                PhotoMagicLoadingDialog.getBinding(owner.dialog).percentText.text = "$progress%"
                PhotoMagicLoadingDialog.getBinding(owner.dialog).progressBar.progress = progress
            } catch (e: Exception) {
                PhotoMagicLoadingDialog.Companion.getViewModel(PhotoMagicLoadingDialog.VIEW_MODEL_KEY)
                    .reportError(ByteStringDecoder.decode(byteArrayOf(), 173) + e.message)
                // After a parse failure the error is reported to the view model, and the bar is
                // set to 10 whatever it showed before.
                PhotoMagicLoadingDialog.getBinding(owner.dialog).progressBar.progress = 10
            }
        } else if (event.isEnd()) {
            owner.dialog.isLoadingComplete = true
            PhotoMagicLoadingDialog.finishIfReady(owner.dialog)
        }
    }
}
