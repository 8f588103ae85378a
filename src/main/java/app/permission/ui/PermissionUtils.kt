/*
 * Gets a storage permission by one of two routes chosen by Android version, then reports the
 * result to a Consumer. On R and later it checks the persisted read grant. If that is missing, it
 * parks the callback in UriPermissionHelper's shared static slot and navigates to a routed screen,
 * passing the permission string. Older versions need a FragmentActivity and request one runtime
 * permission through RxPermissions. For any other context type the callback is never called.
 */
package app.permission.ui

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import app.cache3.BooleanCallbackAdapter
import app.cache3.UriPermissionHelper
import app.settings.EventReporter
import com.tbruyelle.rxpermissions3.RxPermissions
import strings.codec.StringCodec
import java.util.function.Consumer
import shield.text.TextShield

object PermissionUtils {
@SuppressLint("NewApi")
fun requestPermission(context: Context, permission: String, callback: Consumer<in Boolean>) {
    EventReporter.instance.reportPair(
        StringCodec.decode(byteArrayOf(), 104),
        TextShield.decode(byteArrayOf(), 115),
    )
    if (UriPermissionHelper.isAtLeastAndroidR()) {
        if (UriPermissionHelper.hasPersistedReadPermission(context)) {
            callback.accept(true)
        } else {
            val onResult = { granted: Boolean ->
                callback.accept(granted)
                EventReporter.instance.reportNamed(
                    StringCodec.decode(byteArrayOf(), 141),
                    StringCodec.decode(byteArrayOf(), 184),
                )
            }
            // If this repeated check passes, onResult both answers the callback and reports the
            // event.
            if (UriPermissionHelper.hasPersistedReadPermission(context)) {
                onResult(true)
            } else {
                // Must be set before navigation so the routed screen can deliver its result.
                // Because the slot is static, a second request overwrites a pending one.
                UriPermissionHelper.resultCallback = BooleanCallbackAdapter(onResult)
                ARouter.getInstance().build(
                    StringCodec.decode(byteArrayOf(), 43),
                ).withString(TextShield.decode(byteArrayOf(), 43), permission).navigation()
            }
        }
    } else if (context is FragmentActivity) {
        // Declared as a local function so that a function reference to it can be passed to
        // PermissionResultConsumer.
        fun fragmentCallback(success: Boolean) {
            callback.accept(success)
        }

        if (hasPermission(context)) {
            fragmentCallback(true)
        } else {
            val rxPermissions = RxPermissions(context)

            EventReporter.instance.reportPair(StringCodec.decode(byteArrayOf(), 174), context.toString())
            val requested = arrayOf(TextShield.decode(byteArrayOf(), 136))
            rxPermissions.request(*requested).subscribe(
                PermissionResultConsumer(
                    ::fragmentCallback,
                    context,
                ),
            )
        }
    }

}

/**
 * Follows the same version split as requestPermission. Below R, the comparison with 0 tests for
 * PackageManager.PERMISSION_GRANTED.
 */
fun hasPermission(context: Context): Boolean {
    return if (UriPermissionHelper.isAtLeastAndroidR()) {
        UriPermissionHelper.hasPersistedReadPermission(context)
    } else {
        ContextCompat.checkSelfPermission(
            context,
            TextShield.decode(byteArrayOf(), 136),
        ) == 0
    }
}
}
