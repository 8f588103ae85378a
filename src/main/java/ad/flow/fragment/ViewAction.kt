/*
 * Wraps a fragment as a function of a view, so invoking it with any view calls that fragment's
 * exitOrFinish, whatever view is passed.
 */
package ad.flow.fragment

import android.view.View

class ViewAction(val holder: UnlockVideoFragment) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        val tag = UnlockVideoFragment.logTag_UnlockVideoFragment
        holder.exitOrFinish()
    }
}
