/*
 * Turns an RxPermissions result into a callback and analytics events: a grant calls back true, a
 * denial that still allows a rationale calls back false, and any other denial calls back nothing
 * and instead shows a PermissionDialogFragment built from two string resources. Each branch first
 * reports a pair of decoded event strings. The dialog's message field is set to an event key
 * before showing, because its click listeners later read it with !!.
 */
package app.permission.ui

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.cache3.AppContext
import app.ui.R
import app.settings.EventReporter
import com.support.calls.generated.OutlinedCalls
import com.support.strings.generated.table.StringTable
import com.tbruyelle.rxpermissions3.Permission
import io.reactivex.rxjava3.functions.Consumer
import support.text.StringDecoder

class PermissionResultConsumer(val callback: (Boolean) -> Unit, val activity: FragmentActivity) :
    Consumer<Permission> {
    override fun accept(response: Permission) {
        if (response.granted) {
            EventReporter.reportNamed(
                StringTable.decode(byteArrayOf(), 7),
                StringDecoder.decode(byteArrayOf(), 91)
            )
            callback(true)
        } else if (response.shouldShowRequestPermissionRationale) {
            EventReporter.reportNamed(
                StringDecoder.decode(byteArrayOf(), 98),
                StringTable.decode(byteArrayOf(), 55)
            )
            callback(false)
        } else {
            // Permanently denied: offer a dialog that leads to the app settings
            EventReporter.reportNamed(
                StringTable.decode(byteArrayOf(), 222),
                StringDecoder.decode(byteArrayOf(), 35)
            )
            val title = AppContext.getAppResources().getString(R.string.scenes_write_phone_permission)
            val message = AppContext.getAppResources().getString(R.string.scenes_clean_need_permiss)
            // The helper returns a bundle already built from the message; title and message are
            // then put under decoded keys.
            val bundle: Bundle = OutlinedCalls.createBundle(byteArrayOf(), 108, message)
            bundle.putString(StringDecoder.decode(byteArrayOf(), 2), title)
            bundle.putString(StringTable.decode(byteArrayOf(), 79), message)
            val dialogFragment = PermissionDialogFragment()
            dialogFragment.arguments = bundle
            val supportFragmentManager = activity.supportFragmentManager
            val eventKey = StringTable.decode(byteArrayOf(), 151)
            val source = activity.toString()
            dialogFragment.message = eventKey
            EventReporter.reportPair(eventKey, source)
            // The callback is not invoked on this path, so the caller hears nothing further.
            dialogFragment.show(supportFragmentManager, StringTable.decode(byteArrayOf(), 73))
        }
    }
}
