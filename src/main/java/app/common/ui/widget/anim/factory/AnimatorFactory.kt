package app.common.ui.widget.anim.factory

import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.LifecycleOwner

/** The lifecycle that a view's animation is bound to: the screen (activity) that the view's context belongs to. */
object AnimatorFactory {
    fun create(context: Context, parent: LifecycleOwner?, depth: Int): LifecycleOwner? {
        var c: Context? = context
        while (c != null) {
            if (c is LifecycleOwner) return c
            c = (c as? ContextWrapper)?.baseContext
        }
        return parent
    }
}
