package app.console.state

import android.os.Build
import android.os.Looper
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.console.LogConfig
import app.console.config.RemoteConfigStore
import cn.dsiandroidro.tedctsvoltage.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConsoleFragmentTest {
    @After
    fun tearDown() {
        RemoteConfigStore.config = null
        LogConfig.consoleLogEnabled = false
    }

    private fun open(): Pair<ConsoleFragment, List<TextView>> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val console = ConsoleFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, console).commitNow()
        val list = console.binding.recyclerView
        val end = System.currentTimeMillis() + 10_000
        while (list.adapter == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        list.measure(0, 0); list.layout(0, 0, 1000, 100_000)
        return console to (0 until list.childCount).map { list.getChildAt(it) as TextView }
    }

    @Test
    fun listsTheAppsRowsItsSwitchSetsTheConsoleLogAndTheDebugRowOpensItsDialog() {
        // the row titles are hidden (empty)
        val (console, rows) = open()
        val context = console.requireContext()
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        assertEquals(16, rows.size)
        assertEquals(": ${info.versionName}${info.versionCode})", rows[2].text.toString())
        assertTrue(rows[3].text.contains(Build.MODEL))

        console.requireView().findViewById<CheckBox>(R.id.console_check).isChecked = true
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(LogConfig.consoleLogEnabled)

        rows[10].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(console.requireActivity().supportFragmentManager.fragments.any { it is DebugSettingDialog })
    }

    @Test
    fun theTaskAndDeeplinkRowsShowTheConfigsTasksAndLinks() {
        assertEquals(listOf(": ", ": "), open().second.let { listOf(it[9], it[14]) }.map { it.text.toString() })

        RemoteConfigStore.config = RemoteConfigStore.Config(
            tasks = listOf(1, 2),
            deeplink = RemoteConfigStore.Deeplink(true, listOf(RemoteConfigStore.Link("a", "1"))),
        )
        assertEquals(listOf(": 2]", ": [a:1:]"), open().second.let { listOf(it[9], it[14]) }.map { it.text.toString() })
    }
}
