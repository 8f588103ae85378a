package lib.view.anim

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup

/** View helpers that the screens call under this name. */
object AnimatorFactory {
    /** Takes the view out of its parent, if it has one. */
    @JvmStatic
    fun reset(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }

    /** Stops the running animations of the view and of its children. */
    @JvmStatic
    fun clearAnimations(view: View) {
        view.clearAnimation()
        view.animate().cancel()
        if (view is ViewGroup) for (i in 0 until view.childCount) clearAnimations(view.getChildAt(i))
    }

    /** The activity that the context is, or wraps; null if none. */
    @JvmStatic
    fun findActivity(context: Context): Activity? {
        var c: Context? = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }
}
