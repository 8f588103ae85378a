package app.permission.request

import androidx.fragment.app.Fragment
import com.tbruyelle.rxpermissions3.RxPermissions

/**
 * A fragment's runtime-permission request (app.download.util.FragmentPermissions'), in no file and written from its
 * calls: the answers are sorted into the granted, the denied and the denied-for-good (no rationale left to show)
 * permissions; `granted` hears when none was refused, the others with their lists when they have any.
 */
class PermissionRequest(private val fragment: Fragment) {
    private var names: Array<out String> = emptyArray()

    fun permissions(vararg names: String): PermissionRequest = apply { this.names = names }

    fun request(granted: (List<String>) -> Unit, denied: (List<String>) -> Unit, deniedForever: (List<String>) -> Unit) {
        RxPermissions(fragment.requireActivity()).request(*names).toList().subscribe { answers ->
            val (given, refused) = answers.partition { it.granted }
            val (askAgain, never) = refused.partition { it.shouldShowRequestPermissionRationale }
            if (refused.isEmpty()) granted(given.map { it.name })
            if (askAgain.isNotEmpty()) denied(askAgain.map { it.name })
            if (never.isNotEmpty()) deniedForever(never.map { it.name })
        }
    }
}
