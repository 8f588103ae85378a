package app.cardscreen.nav

import android.content.Context
import android.view.Gravity
import androidx.fragment.app.Fragment

/**
 * Opens a flow page ([fragment], made by a FragmentProvider) in its host activity from any context, the Application's
 * included; the provider's bindHost sets where it sits ([gravity]), its animations and how it stacks.
 */
class ActivityLauncher(val context: Context, val fragment: Fragment) {
    var gravity: Int = Gravity.CENTER
    var requestCode: Int = 0
    var clearTop: Boolean = true
    var addToBackStack: Boolean = false
    var withAnimation: Boolean = true
    var enterAnim: Int = 0
    var exitAnim: Int = 0
    var popEnterAnim: Int = 0
    var popExitAnim: Int = 0
    var target: String = ""
        private set

    fun setAnimations(enter: Int, exit: Int, popEnter: Int, popExit: Int) {
        enterAnim = enter
        exitAnim = exit
        popEnterAnim = popEnter
        popExitAnim = popExit
    }

    /** The flow's source (NavKeys.target), handed to the host. */
    fun setTarget(target: String) {
        this.target = target
    }
}
