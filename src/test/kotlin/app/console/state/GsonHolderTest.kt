package app.console.state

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
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GsonHolderTest {
    @After
    fun tearDown() = RemoteConfigManager.entrySubject.update(OnlineConfig())

    private fun open(): Pair<GsonHolder, List<String>> {
        val console = GsonHolder()
        return console to openConsole(console) { it.recyclerView }.map { it.text.toString() }
    }

    @Test
    fun showsTheLaunchCountAndTheConfigsTimeAndItsSwitchKeepsTheSetting() {
        // the row titles and the time pattern are hidden (empty)
        RemoteConfigManager.entrySubject.update(Gson().fromJson("""{"bookConfig":{"sdkBuild":30}}""", OnlineConfig::class.java))
        val (console, rows) = open()
        assertEquals(listOf(": ${AppInfo.count()}", ": 30s", ": "), rows)

        console.requireView().findViewById<CheckBox>(R.id.console_check).isChecked = true
        assertTrue(FlagStore.getBoolean(SettingKeys.enabledKey, false))
    }

    @Test
    fun withoutTheConfigsBlockEachRowShowsTheFallback() {
        RemoteConfigManager.entrySubject.update(OnlineConfig())
        assertEquals(listOf(": ", ": ", ": "), open().second)
    }
}
