package app.permission

import androidx.fragment.app.FragmentActivity

import app.db.functional.Consumer2

/**
 * Handles a permission request result: -1 reports success; any other result asks again
 * until the shared request count reaches two, then reports failure.
 */
internal class RetryLambda(
    private val onComplete: Consumer2<Boolean>,
    private val activity: FragmentActivity
) : (Int?) -> Unit {
    override fun invoke(p1: Int?) {
        val result = p1
        if (result == -1) {
            onComplete.accept(true)
            return
        }
        val i = ++PermissionRequester.requestCount
        if (i >= 2) {
            // retry exhausted -> complete(false)
            onComplete.accept(false)
        } else {
            // ask again
            PermissionRequester.showPermissionFragment(activity, onComplete)
        }
    }
}
