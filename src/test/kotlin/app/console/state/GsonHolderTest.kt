package app.console.state

import android.os.Looper
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GsonHolderTest {
    @After
    fun tearDown() = RemoteConfigManager.entrySubject.update(OnlineConfig())

    private fun open(): Pair<GsonHolder, List<String>> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val console = GsonHolder()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, console).commitNow()
        val list = console.recyclerView
        val end = System.currentTimeMillis() + 10_000
        while (list.adapter == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        list.measure(0, 0); list.layout(0, 0, 1000, 100_000)
        return console to (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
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
