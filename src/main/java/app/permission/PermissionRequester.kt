/*
 * Runs a startup permission flow that either skips straight to the no-confirm callback or asks for
 * one particular permission before the rest, reporting through two Consumer2 callbacks and
 * recording the outcome with EventDispatcher and FlagStore. The public requestPermissions filters
 * the list and hands what remains to the private overload, which sets a flag and calls
 * noConfirmCallback. showPermissionFragment chains two confirm dialogs and hands the second one's
 * result to RetryLambda.
 */
package app.permission

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.core.log.Log2 as Log
import base.prefs.FlagStore
import app.permissions.runtime.PermissionRequest
import app.debug.EventDispatcher
import app.debug.AppInfo
import app.util.ByteStrings
import app.db.functional.Consumer2
import app.welcome.confirm.ConfirmDialog
import app.welcome.confirm.WelcomeConfirmDialog
import support.text.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.ArrayList

object PermissionRequester {

    @JvmField
    var requestCount = 0

    init {
        // The decoded value is not used.
        ByteStrings.decode(byteArrayOf(), 164)
    }

    /** The requester's log, as the splash consumers read it. */
    val instance: Log.Printer get() = logger()

    /**
     * Calls Log.getLogger on every call; instance reads through here too, so neither one keeps the
     * Printer.
     */
    fun logger(): Log.Printer = Log.getLogger(ByteStrings.decode(byteArrayOf(), 248))

    fun showPermissionFragment(
        activity: FragmentActivity,
        noConfirmCallback: Consumer2<Boolean>
    ) {
        // Both dialogs get an empty Bundle as their arguments.
        val bundle = Bundle()
        val dialog = ConfirmDialog()
        dialog.arguments = bundle
        // A result of -1 ends the flow with true; any other result opens the welcome dialog. Both
        // results are observed on the main thread.
        dialog.showForResult(activity.supportFragmentManager, ByteStrings.decode(byteArrayOf(), 40))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                if (it == -1)
                    noConfirmCallback.accept(true)
                else {
                    val welcomeBundle = Bundle()
                    val welcomeDialog = WelcomeConfirmDialog()
                    welcomeDialog.arguments = welcomeBundle
                    welcomeDialog.showForResult(activity.supportFragmentManager, ByteStrings.decode(byteArrayOf(), 217))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(onNext = RetryLambda(noConfirmCallback, activity))
                }
            })
    }

    fun requestPermissions(
        activity: FragmentActivity,
        permissionList: Array<String>,
        permissionResultCallback: Consumer2<Boolean>,
        noConfirmCallback: Consumer2<Boolean>
    ) {
        logger().info(ByteStrings.decode(byteArrayOf(), 85))
        // An empty list requests nothing and reports true at once.
        if (permissionList.isEmpty()) {
            noConfirmCallback.accept(true)
            return
        }
        // The flow is skipped only when both checks pass; the false default means a missing flag
        // does not skip it.
        if (AppInfo.isStartLr() &&
            FlagStore.getFlag(ByteStrings.decode(byteArrayOf(), 216), false)
        ) {
            EventDispatcher.log(ByteStrings.decode(byteArrayOf(), 229))
            noConfirmCallback.accept(true)
            return
        }
        val request = PermissionRequest(activity)
        var delay = false
        val intentFromConfirmPermission = ArrayList<String>()
        // One particular permission is requested on its own before the others.
        permissionList.forEach {
            // For example, with [A, S, B] where S is the special permission, delay becomes true
            // and array holds [A, B].
            val isWelcome = it != ByteStrings.decode(byteArrayOf(), 141)
            if (!isWelcome)
                delay = true
            if (isWelcome)
                intentFromConfirmPermission.add(it)
        }
        val array = intentFromConfirmPermission.toTypedArray()
        EventDispatcher.log(ByteStrings.decode(byteArrayOf(), 94))
        // Completion and error both report true and go on with the remaining array, so the rest
        // are requested whatever the first outcome is.
        if (delay) {
            request
                .request(ByteStrings.decode(byteArrayOf(), 234))
                .doOnComplete {
                        permissionResultCallback.accept(true)
                        requestPermissions(request, array, noConfirmCallback)
                    }
                .doOnError {
                        permissionResultCallback.accept(true)
                        requestPermissions(request, array, noConfirmCallback)
                    }
                .subscribe(
                    {}, {}
                )
        } else {
            // No special permission was in the list, so false is reported before the rest are
            // requested.
            permissionResultCallback.accept(false)
            requestPermissions(request, array, noConfirmCallback)
        }
    }

    private fun requestPermissions(
        request: PermissionRequest,
        array: Array<String>,
        noConfirmCallback: Consumer2<Boolean>
    ) {
        // The array is empty when the list held only the special permission; this counts as
        // success.
        if (array.isEmpty()) {
            EventDispatcher.log(ByteStrings.decode(byteArrayOf(), 27))
            FlagStore.setFlag(ByteStrings.decode(byteArrayOf(), 65), true)
            noConfirmCallback.accept(true)
            return
        }
        // No scheduler is set here, so the callbacks run on the thread the request emits on.
        request.request(*array)
            .subscribeBy(onError = {
                EventDispatcher.log(StringDecoder.decode(byteArrayOf(), 183))
                FlagStore.setFlag(StringDecoder.decode(byteArrayOf(), 148), false)
                noConfirmCallback.accept(false)
            }, onNext = {
                EventDispatcher.log(StringDecoder.decode(byteArrayOf(), 177))
                FlagStore.setFlag(StringDecoder.decode(byteArrayOf(), 72), true)
                noConfirmCallback.accept(it)
            })
    }
}
