/*
 * Answers true at once when every permission is already held; otherwise asks through the
 * activity's result registry and answers once with whether all were granted.
 */
package com.mc.cpyr.common.util

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** Asks for runtime permissions and answers whether all were granted (missing from the first commit; ModelShowFragment asks it). */
object PermissionHelper {
    fun request(fragment: Fragment, permissions: Array<String>, onGranted: (Boolean) -> Unit) {
        val context = fragment.requireContext()
        if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            onGranted(true)
            return
        }
        val registry = fragment.requireActivity().activityResultRegistry
        lateinit var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>
        // The registry's keyed register needs no lifecycle state, and the callback unregisters the
        // launcher, freeing the shared key for the next request.
        launcher = registry.register("PermissionHelper", ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher.unregister()
            // An empty result counts as denied.
            onGranted(result.isNotEmpty() && result.values.all { it })
        }
        launcher.launch(permissions)
    }
}
