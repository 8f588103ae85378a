package app.ui.anim.core.util.factory

import androidx.fragment.app.Fragment
import app.debug.EventDispatcher

/** The page event helper under the name that the charge-lock page calls it by: reports a page's event. */
object AnimatorFactory {
    fun track(fragment: Fragment, event: String) {
        EventDispatcher.onEvent(event)
    }
}
