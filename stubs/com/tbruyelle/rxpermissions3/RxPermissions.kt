// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions is not served): answers each permission from the
// activity's current grant state (no system prompt is shown).
package com.tbruyelle.rxpermissions3

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.core.Observable

class RxPermissions(private val activity: FragmentActivity) {
    fun request(vararg permissions: String): Observable<Permission> = Observable.fromArray(*permissions).map {
        Permission(
            it,
            ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED,
            activity.shouldShowRequestPermissionRationale(it)
        )
    }
}
