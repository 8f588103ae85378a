package app.dispatch

import app.core.session.fragment.logging.Logs
import com.support.strings.generated.table.StringTable
import app.ui.common.callback.Callback
import app.ui.common.callback.Event
import app.ui.common.content.loader.ContentRegistry
import app.ui.common.content.loader.state.StatusUpdate

class StatusReporter<T>(@JvmField val config: FragmentSessionController, @JvmField val tag: String) : Callback<StatusUpdate> {
    override fun accept(t: StatusUpdate?) {
        val bs = byteArrayOf()
        // decoded in place: from the end, each byte is XORed with the one before it, the first with a fixed key
        for (i in 25 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (41 xor bs[0].toInt()).toByte()
        Logs.logger().log("${FragmentSessionController.LOG_PREFIX} ${String(bs, Charsets.UTF_8)}$t")
        if (t!!.status.ordinal == 2) config.readyEvents.post(Event(0, StringTable.decode(byteArrayOf(), 151), ContentRegistry.instance().isReady(tag)))
    }
}
