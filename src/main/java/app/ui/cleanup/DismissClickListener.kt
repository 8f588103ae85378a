/*
 * Click handler that only dismisses the cleanup confirm dialog and notifies no listener.
 */
package app.ui.cleanup

import android.view.View

class DismissClickListener(private val fragment: CleanupConfirmDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.dismiss()
    }
}
