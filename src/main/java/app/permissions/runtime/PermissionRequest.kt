package app.permissions.runtime

import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.core.Observable

/** Asks for runtime permissions for an activity: one answer, true when every permission asked for is granted. */
class PermissionRequest(activity: FragmentActivity) {
    private val permissions = RxPermissions(activity)

    fun request(vararg names: String): Observable<Boolean> = permissions.request(*names).all { it.granted }.toObservable()
}
