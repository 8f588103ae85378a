/*
 * Drives the GsonHolder console through openConsole with a chosen OnlineConfig and checks its
 * three row texts and its switch. Each test builds a config and pushes it into
 * RemoteConfigManager.entrySubject just before the console is added, then reads the rows back as
 * strings. tearDown pushes an empty OnlineConfig so that the shared subject does not carry one
 * test's config into the next.
 */
package app.console.state

import android.os.Looper
import android.widget.CheckBox
import app.config.OnlineConfig
import app.config.RemoteConfigManager
import app.debug.AppInfo
import app.settings.SettingKeys
import base.prefs.FlagStore
import cn.dsiandroidro.tedctsvoltage.R
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GsonHolderTest {
    @After
    fun tearDown() = RemoteConfigManager.entrySubject.update(OnlineConfig())

    /**
     * Returns the console as well as the row texts, so a test can still reach the console's views
     * after reading the rows.
     */
    private fun open(config: OnlineConfig): Pair<GsonHolder, List<String>> {
        val console = GsonHolder()
        // the config is set after the app's start has applied its cached one, if an earlier test saved one
        val rows = openConsole(console, { shadowOf(Looper.getMainLooper()).idle(); RemoteConfigManager.entrySubject.update(config) }) { it.recyclerView }
        return console to rows.map { it.text.toString() }
    }

    @Test
    fun showsTheLaunchCountAndTheConfigsTimeAndItsSwitchKeepsTheSetting() {
        // the row titles and the time pattern are hidden (empty)
        val (console, rows) = open(Gson().fromJson("""{"bookConfig":{"sdkBuild":30}}""", OnlineConfig::class.java))
        // An sdkBuild of 30 shows as "30s" in the second row, and the first row repeats
        // AppInfo.count() as read at assertion time.
        assertEquals(listOf(": ${AppInfo.count()}", ": 30s", ": "), rows)

        console.requireView().findViewById<CheckBox>(R.id.console_check).isChecked = true
        // Checking the box writes through to FlagStore with no looper idle in between, so the
        // setting is stored within the click.
        assertTrue(FlagStore.getBoolean(SettingKeys.enabledKey, false))
    }

    @Test
    fun withoutTheConfigsBlockEachRowShowsTheFallback() {
        // With no bookConfig in the config, each of the three rows falls back to a bare ": ".
        assertEquals(listOf(": ", ": ", ": "), open(OnlineConfig()).second)
    }
}
