/*
 * Shows the header hint when a true value arrives and, on false, hides the whole header only if
 * the hint is showing; a null or non-Boolean value fails the cast.
 */
package app.scenes.anim.fragment

import android.view.View
import androidx.lifecycle.Observer

class LoadingVisibilityObserver(val fragment: SceneAnimFragment) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val t = value as Boolean
        if (t) {
            fragment.bindingOf().headerLayout.hintText.visibility = View.VISIBLE
        } else {
            if (fragment.bindingOf().headerLayout.hintText.visibility == View.VISIBLE) {
                fragment.bindingOf().headerLayout.root.visibility =
                    View.INVISIBLE
            }
        }
    }
}
