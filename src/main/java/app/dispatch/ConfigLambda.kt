/*
 * Resumes a suspended coroutine with the Boolean passed to accept, ignoring the fragment; the
 * continuation may be resumed only once.
 */
package app.dispatch

import androidx.fragment.app.Fragment
import app.db.functional.TwoArgConsumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ConfigLambda(private val continuation: Continuation<Boolean?>) : TwoArgConsumer<Fragment, Boolean> {
    override fun accept(t: Fragment, value: Boolean?) {
        continuation.resume(value)
    }
}
