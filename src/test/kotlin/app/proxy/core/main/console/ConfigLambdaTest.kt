package app.proxy.core.main.console

import android.os.Looper
import app.config.OnlineConfig
import app.config.RemoteConfigManager
import app.console.state.openConsole
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConfigLambdaTest {
    // the config is the app's, kept between tests: leave it as found
    private val found = RemoteConfigManager.getEntry()

    @After
    fun tearDown() = RemoteConfigManager.entrySubject.update(found)

    private fun open(json: String = "{}"): List<String> =
        openConsole(ConfigLambda(), {
            // after the app's start has applied its cached config, if an earlier test saved one
            shadowOf(Looper.getMainLooper()).idle()
            RemoteConfigManager.entrySubject.update(Gson().fromJson(json, OnlineConfig::class.java))
        }) { it.getRecyclerView() }.map { it.text.toString() }

    @Test
    fun withoutTheConfigsBlocksEachRowShowsTheFallback() {
        // the row labels and the fallback text are hidden (empty)
        assertEquals(List(13) { ": " }, open())
    }

    @Test
    fun showsTheConfigsBlocksAndCountsTheWinMessagesPerCategory() {
        val json = """{"channelConfig":{"detail":"d1"},"delayConfig":{},
            "switchConfig":{"firstEntry":{"type":"1"},"secondEntry":{"type":"2"},"fourthEntry":{"type":"4"}},
            "tabGroupConfig":{"tabs":[{},{}]},"winMsg":[{"msgType":"a"},{"msgType":"b"},{"msgType":"a"}],
            "bookConfig":{"progressMode":"p"}}"""
        val rows = open(json)
        assertEquals(13, rows.size)
        // ChannelItem and DelayItem print the block itself (a plain object), then its detail
        assertTrue(rows[1], rows[1].startsWith(": app.proxy.core.main.config.bean.ChannelConfig@") && rows[1].endsWith("d1]"))
        assertTrue(rows[4], rows[4].matches(Regex(": \\{app\\.proxy\\.core\\.main\\.config\\.bean\\.DelayConfig@\\w+}")))
        assertEquals(": 12null4}", rows[2])
        assertEquals(": 2", rows[3])
        // three messages: "a" twice, "b" once
        assertEquals(": 3a2b1}", rows[6])
        // the "b" block's rows, the counter rows among them, show it: the progress row its mode and (no) routes
        assertEquals(": pnull}", rows[12])
    }
}
