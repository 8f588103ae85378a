package app.console.state

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WbVerConsoleFragmentTest {
    @Test
    fun listsEachAssetOfTheFolderAsARowWithTheTextAfterItsDashAsItsValue() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val console = WbVerConsoleFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, console).commitNow()
        val list = console.getRecyclerView()
        val end = System.currentTimeMillis() + 10_000
        while (list.adapter == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertNotNull(list.adapter)
        // the folder's name is hidden (empty): the assets' root; the XML config's asset is hidden too, so no config rows
        val names = activity.assets.list("").orEmpty()
        assertEquals(names.size, list.adapter!!.itemCount)
        list.measure(0, 0); list.layout(0, 0, 1000, 100_000)
        for (i in 0 until list.childCount) {
            val name = names[i]
            val dash = name.indexOf('-')
            val want = if (dash < 0) "$name: " else name.substring(0, dash) + ": " + name.substring(dash + 1)
            assertEquals(want, (list.getChildAt(i) as TextView).text.toString())
        }
    }
}
