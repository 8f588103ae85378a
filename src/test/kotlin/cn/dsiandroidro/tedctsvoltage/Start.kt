package cn.dsiandroidro.tedctsvoltage

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.launcher.ARouter
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Starts the app under Robolectric the way Android does (helper of the start runner and the start tests). */
object Start {
    /** Seconds of main-loop time given to each screen before it counts as the one in front. */
    private const val WAIT_SECONDS = 15L

    /**
     * Starts [open] (an activity class name or a route path) or else the manifest's launcher activity, accepts the
     * consent dialog when [accept] (calling [onScreen] with each screen passed), follows the activities started, and
     * returns the activity in front.
     */
    fun run(open: String? = null, accept: Boolean = true, onScreen: (Activity) -> Unit = {}): Activity {
        val app = RuntimeEnvironment.getApplication()
        var activity = when {
            open.isNullOrEmpty() -> launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
            open.startsWith("/") -> route(open)
            else -> launch(Intent().setClassName(app, open))
        }
        repeat(10) {
            idle()
            if (accept && acceptConsent(activity, onScreen)) idle()
            val next = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity ?: return activity
            onScreen(activity)
            activity = launch(next)
        }
        return activity
    }

    fun idle(seconds: Long = WAIT_SECONDS) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Suppress("UNCHECKED_CAST")
    fun launch(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /** A routed activity is started; a routed fragment is shown in a plain activity. */
    private fun route(path: String): Activity {
        val postcard = ARouter.getInstance().build(path)
        LogisticsCenter.completion(postcard)
        if (postcard.type == RouteType.ACTIVITY) {
            return launch(Intent(RuntimeEnvironment.getApplication(), postcard.destination).putExtras(postcard.extras))
        }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, postcard.destination.newInstance() as Fragment).commitNow()
        return host
    }

    /** Clicks the consent dialog's accept button if the dialog shows. */
    private fun acceptConsent(activity: Activity, onScreen: (Activity) -> Unit): Boolean {
        val button = dialogs(activity).firstNotNullOfOrNull { it.findViewById<View>(R.id.accept_button) } ?: return false
        onScreen(activity)
        button.performClick()
        return true
    }

    private fun dialogs(activity: Activity): List<Dialog> = (activity as? FragmentActivity)?.supportFragmentManager
        ?.fragments.orEmpty().filterIsInstance<DialogFragment>().mapNotNull { it.dialog }.filter { it.isShowing }

    /** The activity's name and its view tree (and that of each dialog it shows): view class, id name, text. */
    fun describe(activity: Activity): String {
        val out = StringBuilder("Activity in front: ${activity.javaClass.name}\n")
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.forEach { out.append("Fragment: ${it.javaClass.name}\n") }
        tree(activity.window.decorView, 1, out)
        dialogs(activity).forEach { out.append("Dialog:\n"); tree(it.window!!.decorView, 1, out) }
        return out.toString()
    }

    private fun tree(view: View, depth: Int, out: StringBuilder) {
        out.append("  ".repeat(depth)).append(view.javaClass.name)
        if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.onSuccess { out.append(" #").append(it) }
        if (view is TextView && view.text.isNotEmpty()) out.append(" \"").append(view.text).append('"')
        if (view.visibility != View.VISIBLE) out.append(if (view.visibility == View.GONE) " (gone)" else " (invisible)")
        out.append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) tree(view.getChildAt(i), depth + 1, out)
    }
}
