/*
 * Tests ConsoleFragment's list of rows, its console log switch and its debug row. open creates the
 * fragment and passes it to openConsole, which returns the TextViews shown in the fragment's
 * recycler view. tearDown resets RemoteConfigStore.config and the log flag, because both are
 * shared between tests.
 */
package app.console.state

import android.os.Build
import android.os.Looper
import android.widget.CheckBox
import android.widget.TextView
import app.console.LogConfig
import app.console.config.RemoteConfigStore
import cn.dsiandroidro.tedctsvoltage.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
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
        val console = ConsoleFragment()
        return console to openConsole(console) { it.binding.recyclerView }
    }

    @Test
    fun theSwitchShowsAConsoleLogThatIsOn() {
        LogConfig.consoleLogEnabled = true
        val (console, _) = open()
        // The switch reflects the flag that was set before the fragment opened.
        assertTrue(console.requireView().findViewById<CheckBox>(R.id.console_check).isChecked)
    }

    @Test
    fun listsTheAppsRowsItsSwitchSetsTheConsoleLogAndTheDebugRowOpensItsDialog() {
        // the row titles are hidden (empty)
        val (console, rows) = open()
        val context = console.requireContext()
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        // There are 16 rows. Row 2 joins versionName, versionCode and a closing parenthesis, so
        // version 1.0 with code 2 gives ": 1.02)".
        assertEquals(16, rows.size)
        assertEquals(": ${info.versionName}${info.versionCode})", rows[2].text.toString())
        assertTrue(rows[3].text.contains(Build.MODEL))

        // Checking the box sets the flag once the main looper has run the change listener.
        console.requireView().findViewById<CheckBox>(R.id.console_check).isChecked = true
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(LogConfig.consoleLogEnabled)

        // Row 10 adds a DebugSettingDialog to the activity's fragment manager.
        rows[10].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(console.requireActivity().supportFragmentManager.fragments.any { it is DebugSettingDialog })
    }

    @Test
    fun theTaskAndDeeplinkRowsShowTheConfigsTasksAndLinks() {
        // With no config, rows 9 and 14 show only ": ".
        assertEquals(listOf(": ", ": "), open().second.let { listOf(it[9], it[14]) }.map { it.text.toString() })

        RemoteConfigStore.config = RemoteConfigStore.Config(
            tasks = listOf(1, 2),
            deeplink = RemoteConfigStore.Deeplink(true, listOf(RemoteConfigStore.Link("a", "1"))),
        )
        // open is called again so that the rows are rebuilt from the new config.
        assertEquals(listOf(": 2]", ": [a:1:]"), open().second.let { listOf(it[9], it[14]) }.map { it.text.toString() })
    }
}
