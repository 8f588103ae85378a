package app.cardscreen.nav

import android.content.Context
import android.content.Intent
import android.view.Gravity
import androidx.fragment.app.Fragment
import app.base.core.ExtraStore
import app.host.FragmentHostActivity
import app.news.popup.HostExtras
import app.push.intent.IntentTracker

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

    /** Hands the page and its settings to the out-of-app host (FragmentHostActivity) and starts it. */
    fun launch() {
        val store = ExtraStore.obtain()
        store.put(HostExtras.KEY_FRAGMENT, fragment)
        store.put(HostExtras.KEY_SOURCE, target)
        store.put(HostExtras.KEY_GRAVITY, gravity)
        store.put(HostExtras.KEY_ENTER_ANIM, if (withAnimation) enterAnim else 0)
        store.put(HostExtras.KEY_EXIT_ANIM, if (withAnimation) exitAnim else 0)
        val intent = Intent(context, FragmentHostActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (clearTop) intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context.startActivity(IntentTracker.mark(intent))
    }
}
