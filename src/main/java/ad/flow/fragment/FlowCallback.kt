/*
 * Relays ad status changes for one flow to EventDispatcher. Shown, failed and ready each broadcast
 * their own event name together with the flow path's param. Closing broadcasts nothing and
 * finishes the flow.
 */
package ad.flow.fragment

import app.debug.EventDispatcher
import app.ads.core.nav.router.FlowController
import app.ad.slot.model.AdStatusObserver
import com.tz.gg.appproxy.config.bean.FlowPath

class FlowCallback(
    val flowController: FlowController,
    val flowPath: FlowPath
) : AdStatusObserver() {

    override fun onShown() {
        // Each byte is XOR-ed with the one before it, the first one with a fixed key.
        val bytes = byteArrayOf()
        // Walking from the end backwards means each byte is combined with its neighbour's
        // unchanged value; a forward pass would read bytes that were already rewritten.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        // The guard keeps an empty array from throwing on index 0.
        if (bytes.isNotEmpty()) bytes[0] = (169 xor bytes[0].toInt()).toByte()
        EventDispatcher.broadcast(
            String(bytes, Charsets.UTF_8),
            flowPath.param
        )
    }

    override fun onFailed() {
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        // Same scheme as onShown, but with its own key for the first byte.
        if (bytes.isNotEmpty()) bytes[0] = (33 xor bytes[0].toInt()).toByte()
        EventDispatcher.broadcast(
            String(bytes, Charsets.UTF_8),
            flowPath.param
        )
    }

    /**
     * A close is the only status here that ends the flow.
     */
    override fun onClosed() {
        flowController.finish()
    }

    override fun onReady() {
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (135 xor bytes[0].toInt()).toByte()
        EventDispatcher.broadcast(
            String(bytes, Charsets.UTF_8),
            flowPath.param
        )
    }
}
