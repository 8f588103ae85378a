package app.console.state

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Shows [console] alone in a plain activity (nothing in the app opens the consoles), after [beforeOpen], waits until
 * its rows are worked out and lays them out; gives the row views. [list] is the console's list.
 */
fun <F : Fragment> openConsole(console: F, beforeOpen: () -> Unit = {}, list: (F) -> RecyclerView): List<TextView> {
    val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    beforeOpen()
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, console).commitNow()
    val rows = list(console)
    val end = System.currentTimeMillis() + 10_000
    while (rows.adapter == null && System.currentTimeMillis() < end) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }
    rows.measure(0, 0); rows.layout(0, 0, 1000, 100_000)
    return (0 until rows.childCount).map { rows.getChildAt(it) as TextView }
}
