package app.dispatch

import app.core.log.Log2.Logger as Logs
import com.support.strings.generated.table.StringTable
import app.db.functional.Consumer2 as Callback
import app.db.functional.ApiResult as Event
import ads.banner.loader.BannerAdLoader as ContentRegistry
import app.ui.common.content.loader.state.StatusUpdate

class StatusReporter(@JvmField val config: FragmentSessionController, @JvmField val tag: String) : Callback<StatusUpdate> {
    override fun accept(t: StatusUpdate?) {
        val bs = byteArrayOf()
        // decoded in place: from the end, each byte is XORed with the one before it, the first with a fixed key
        if (bs.isNotEmpty()) {
        for (i in 25 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (41 xor bs[0].toInt()).toByte()
        }
        Logs.logger().log("${FragmentSessionController.LOG_PREFIX} ${String(bs, Charsets.UTF_8)}$t")
        if (t!!.status.ordinal == 2) config.readyEvents.post(Event(0, StringTable.decode(byteArrayOf(), 151), ContentRegistry.getInstance().hasBanner(tag)))
    }
}
