/*
 * Calls the dialog listener's onConfirm when a listener is set, then dismisses the dialog.
 */
package app.ui.cleanup

import android.view.View

class DismissCallbackListener(private val fragment: CleanupConfirmDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.listener?.onConfirm()
        fragment.dismiss()
    }
}
