/*
 * On click, launches an intent whose action and URI scheme are decoded strings and whose
 * scheme-specific part is this app's package name, then reports the dialog's message and dismisses
 * the dialog.
 */
package app.permission.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import app.cache3.AppContext
import app.settings.EventReporter
import com.support.strings.generated.table.StringTable
import support.text.StringDecoder

class OpenSettingsClickListener(val dialog: PermissionDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val intent = Intent(StringTable.decode(byteArrayOf(), 100))
        // Starting an activity from a non-Activity context requires this flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setData(Uri.fromParts(StringTable.decode(byteArrayOf(), 70), AppContext.getBaseApplication().getPackageName(), null))
        AppContext.getAppContext().startActivity(intent)
        EventReporter.reportNamed(dialog.message!!, StringDecoder.decode(byteArrayOf(), 59))
        dialog.dismiss()
    }
}
