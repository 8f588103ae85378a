/*
 * Called when a guide's visibility changes. It stops the animator in the shared reference and
 * passes the stored Job to a library helper. Either reference may be empty, and then that step is
 * skipped.
 */
package quavilor.guide.actions

import app.core.db.functional.DbConsumer
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class GuideDismissConsumer(
    private val animatorRef: Ref.ObjectRef<BaseAnimator?>,
    private val dialogRef: Ref.ObjectRef<Job?>,
) : DbConsumer<Boolean?> {
    /**
     * The flag is not read, so every call does the same work.
     */
    override fun accept(isSave: Boolean?) {
        animatorRef.element?.stop()
        dialogRef.element?.let {
            // Library call in its default-argument form on the stored element.
            o000OoOO.oooOOOo0.oooOOOo0.oOOOoooo.oooOOOo0.O00O00O0(it, null, 1, null)
        }
    }
}
