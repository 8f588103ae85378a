/*
 * Requests runtime permissions for a fragment through PermissionRequest and passes the result list
 * to callback, with empty lambdas as the other two handlers.
 */
package app.download.util

import androidx.fragment.app.Fragment
import app.strings.ByteStringDecoder
import app.permission.request.PermissionRequest

object FragmentPermissions {

    init {
        // Decoded once when the object is initialized; the result is not used.
        ByteStringDecoder.decode(byteArrayOf(), 254)
    }

    fun requestPermissions(
        fragment: Fragment,
        vararg permissionsId: String,
        extras: Array<String>? = null,
        callback: (List<String>) -> Unit,
    ) {
        // The vararg is copied into a list and then spread back into an array for the request
        // call.
        val permissions = arrayListOf(*permissionsId)
        val request = PermissionRequest(fragment)
        request.permissions(*permissions.toTypedArray())
            .request(callback, { deniedList: List<String> ->
            }, { deniedList: List<String> ->
            })
    }
}
