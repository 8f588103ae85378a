/*
 * Supplies a plugin module's label, action item and two-task scene; the action item's highlighted
 * text embeds timeText, which is fixed at construction from the battery level.
 */
package app.news.popup

import android.graphics.Color
import ad.ui.cache.NewsPopupTypes
import app.battery.BatteryMonitor
import app.util.ByteStrings
import app.data.page.dao.ActionItem
import app.data.page.dao.SceneGroup
import app.data.page.dao.TaskItem
import app.download.registry.PluginModule
import app.download.registry.binding
import app.common.text.SnackbarHelper
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import support.text.StringDecoder

/** 系统事件 —— 断电 */
class FragmentSessionController : PluginModule() {
    override fun getLabelRes(): Int
        = NewsPopupTypes.news_tp_pop_power_out

    /**
     * The time text appears twice, in the full sentence and as the substring passed for
     * highlighting; if the colour string fails to parse, colour 0 is used.
     */
    override fun createBinding() = ActionItem(
        4,
        title   = ByteStrings.decode(byteArrayOf(), 247),
        StringDecoder.decode(byteArrayOf(), 46),
        "",
        StringDecoder.decode(byteArrayOf(), 131),
        StringDecoder.decode(byteArrayOf(), 254),
        SnackbarHelper.highlight(
            "${ByteStrings.decode(byteArrayOf(), 9)}${timeText}钟",
            arrayOf("${timeText}钟"),
            runCatching { Color.parseColor(ByteStrings.decode(byteArrayOf(), 250)) }.getOrDefault(0)),
        ByteStrings.decode(byteArrayOf(), 253),
        "",
    ).also { it.checkSetId = 14 }

    /**
     * Both tasks return true after a 700 ms delay; only the first shows a status before waiting.
     */
    override fun getEventHandler(): SceneGroup
        = SceneGroup(
            StringDecoder.decode(byteArrayOf(), 152),
            "",
            arrayListOf(
                TaskItem(
                    StringDecoder.decode(byteArrayOf(), 89),
                    suspend { binding.showStatus(StringDecoder.decode(byteArrayOf(), 137)); delay(700); true }),
                TaskItem(ByteStrings.decode(byteArrayOf(), 16)) {
                    delay(700); true
                })
        )

    private val timeText: String = run {
        val bs = BatteryMonitor.state
        // 27 小时 13 分钟按当前电量百分比折算
        val remainingMs = TimeUnit.MINUTES.toMillis(13L) + TimeUnit.HOURS.toMillis(27L)
        // Scales 1633 minutes by level as a percentage, e.g. level 50 gives 48,990,000 ms,
        // truncated to 816 minutes.
        val remainMins = Math.round(remainingMs.toDouble() * bs.level / 100.0) / 1000 / 60
        // 816 minutes yields 13, the separator, then 36; under 60 minutes only the minute count is
        // shown.
        if (remainMins / 60 > 0) "${remainMins / 60}${StringDecoder.decode(byteArrayOf(), 77)}${remainMins % 60}"
        else "${remainMins % 60}"
    }
}
