package app.clean.permission.request

import androidx.fragment.app.FragmentActivity
import app.permissions.runtime.PermissionRequest
import java.util.function.Consumer

/** Asks for one runtime [permission] and tells [callback] whether it was granted (false on an error). */
object PermissionRequester {
    fun request(activity: FragmentActivity, permission: String, callback: Consumer<Boolean>) {
        PermissionRequest(activity).request(permission).subscribe({ callback.accept(it) }, { callback.accept(false) })
    }
}
