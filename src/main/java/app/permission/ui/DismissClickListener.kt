/*
 * On click, reports the dialog's message with a decoded label, then dismisses; message must be
 * non-null.
 */
package app.permission.ui

import android.view.View
import app.settings.EventReporter
import support.text.StringDecoder

class DismissClickListener(val dialog: PermissionDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        EventReporter.reportNamed(dialog.message!!, StringDecoder.decode(byteArrayOf(), 114))
        dialog.dismiss()
    }
}
