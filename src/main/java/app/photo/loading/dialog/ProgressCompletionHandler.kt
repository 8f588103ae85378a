/*
 * Handles an integer result for the loading dialog as a function object. Any value other than -1
 * closes the dialog and finishes its activity, while -1 only ends the wait for a result.
 */
package app.photo.loading.dialog

import app.debug.EventDispatcher
import app.strings.ByteStringDecoder
import codec.text.TextDecoder

class ProgressCompletionHandler(private val dialogFragment: PhotoMagicLoadingDialog) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        if (p1 != -1) {
            EventDispatcher.instance.dispatch(ByteStringDecoder.decode(byteArrayOf(), 237))
            // The state-loss variant lets the dismiss go through even if the activity has already
            // saved its state.
            dialogFragment.dismissAllowingStateLoss()
            dialogFragment.`requireActivity`().finish()
        } else {
            EventDispatcher.instance.dispatch(TextDecoder.decode(byteArrayOf(), 145))
            dialogFragment.isAwaitingResult = false
            // Finishing is attempted only when the bar reads exactly 99; at any other value this
            // handler leaves the dialog open.
            if (PhotoMagicLoadingDialog.getBinding(dialogFragment).progressBar.progress == 99) {
                PhotoMagicLoadingDialog.finishIfReady(dialogFragment)
            }
        }
    }
}
