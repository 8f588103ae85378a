/*
 * Logs an ad result with a caller-supplied label and broadcasts an event chosen by the status
 * ordinal. It then passes the bare status to the next consumer. Ordinals 3, 4 and 6 send the
 * controller's params. Ordinal 7 sends whatever controller.loadAd returns for the result's adKey.
 * Chaining through next lets a downstream handler act on the status after this one has logged and
 * broadcast it.
 */
package app.dispatch

import app.ad.nativead.model.AdResult
import app.db.functional.Consumer2
import app.debug.EventDispatcher
import app.core.log.Log2.Logger as LogProvider
import support.text.StringDecoder
import app.text.charset.CharsetTextDecoder
import app.text.keyed.KeyedTextDecoder

class TrackingConsumer(
    private val controller: FragmentSessionController,
    private val label: String,
    private val next: Consumer2<Any?>
) :
    Consumer2<Any?> {

    override fun accept(result: Any?) {
        // A null argument or one that is not an AdResult throws here, before logging, broadcasting
        // or forwarding.
        val adResult = result as AdResult<*>
        val log = LogProvider.logger()
        val bs = byteArrayOf()
        // decodes the array in place
        StringDecoder.decode(bs, 47)
        log.trackScreen(
            "${
                FragmentSessionController.tag
            } ${
                String(bs, Charsets.UTF_8)
            }$label${
                KeyedTextDecoder.decode(byteArrayOf(), 94)
            }$adResult"
        )
        when (adResult.status.ordinal) {
            3 -> {
                val bs2 = byteArrayOf()
                EventDispatcher.broadcast(
                    CharsetTextDecoder.decode(bs2, 241, bs2, Charsets.UTF_8),
                    controller.params()
                )
            }
            4 -> {
                val bs2 = byteArrayOf()
                EventDispatcher.broadcast(
                    CharsetTextDecoder.decode(bs2, 132, bs2, Charsets.UTF_8),
                    controller.params()
                )
            }
            6 -> {
                val bs2 = byteArrayOf()
                EventDispatcher.broadcast(
                    CharsetTextDecoder.decode(bs2, 78, bs2, Charsets.UTF_8),
                    controller.params()
                )
            }
            // Only this branch calls loadAd, so an ad load is triggered just for ordinal 7.
            7 -> {
                val bs2 = byteArrayOf()
                EventDispatcher.broadcast(
                    CharsetTextDecoder.decode(bs2, 249, bs2, Charsets.UTF_8),
                    controller.loadAd(adResult.adKey)
                )
            }
        }
        // Runs for every status, including ones with no branch, and always after any broadcast.
        next.accept(adResult.status)
    }

}
