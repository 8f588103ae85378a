/*
 * Logs each status update with the controller's prefix and this router's tag, sends an event
 * carrying controller state to the event bus for four status ordinals, then passes the status to
 * the next callback.
 */
package app.dispatch

import app.util.decode.core.bytes.ByteDecoder
import app.debug.EventDispatcher as EventBus
import app.core.log.Log2.Logger as Logs
import strings.codec.StringCodec
import app.db.functional.Consumer2 as Callback
import app.ui.common.content.loader.state.StatusUpdate

import codec.text.TextDecoder

class StateRouter(@JvmField val config: FragmentSessionController, @JvmField val tag: String, @JvmField val next: Callback<Any?>) : Callback<StatusUpdate> {
    /**
     * A null update is still logged, then throws at the non-null assertion, so next never receives
     * it.
     */
    override fun accept(t: StatusUpdate?) {
        val bs = byteArrayOf()
        ByteDecoder.decodeInPlace(bs, 222)
        val charset = Charsets.UTF_8
        Logs.logger().log("${FragmentSessionController.LOG_PREFIX} ${String(bs, charset)}$tag${TextDecoder.decode(byteArrayOf(), 127)}$t")
        // branches on the ordinal of the reported status
        when (t!!.status.ordinal) {
            3 -> EventBus.send(byteArrayOf().let { StringCodec.decode(it, 94, it, charset) }, config.currentState())
            4 -> EventBus.send(byteArrayOf().let { StringCodec.decode(it, 192, it, charset) }, config.currentState())
            6 -> EventBus.send(byteArrayOf().let { StringCodec.decode(it, 235, it, charset) }, config.currentState())
            // Unlike the other cases, the state sent is looked up by the update's adKey rather
            // than taken as the current state.
            7 -> EventBus.send(byteArrayOf().let { StringCodec.decode(it, 209, it, charset) }, config.stateFor(t.adKey))
        }
        // Runs for every non-null update, including ordinals with no case, and always after any
        // event has been sent.
        next.accept(t.status)
    }
}
