/*
 * Turns a two-argument fragment callback into a coroutine result. It resumes with the Boolean,
 * which may be null, and ignores the fragment.
 */
package app.dispatch

import androidx.fragment.app.Fragment
import app.db.functional.TwoArgConsumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class FragmentResultCallback(private val insertContinuation: Continuation<Boolean?>) :
    TwoArgConsumer<Fragment?, Boolean?> {
    override fun accept(collector: Fragment?, data: Boolean?) {
        insertContinuation.resume(data)
    }

}
