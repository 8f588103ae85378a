/*
 * Handles an ad load result by logging it under the session controller's tag and a decoded label,
 * then broadcasting a status-specific event with the controller's params. Only status ordinals 3
 * and 4 broadcast. Ordinal 4 also calls setKots(false) when the activity implements KotsHost.
 */
package app.dispatch

import androidx.fragment.app.FragmentActivity
import app.ad.nativead.model.AdResult
import app.db.functional.Consumer2
import app.debug.EventDispatcher
import app.kots.KotsHost
import app.core.log.Log2.Logger as LogProvider
import support.text.StringDecoder
import app.text.charset.CharsetTextDecoder

class ActivityLoadingConsumer(
    private val controller: FragmentSessionController,
    private val activity: FragmentActivity
) :
    Consumer2<Any?> {

    override fun accept(result: Any?) {
        // A null argument or one that is not an AdResult makes this cast throw, so nothing is
        // logged or broadcast.
        result as AdResult<*>
        val log = LogProvider.logger()
        val bs = byteArrayOf()
        // decodes the array in place
        StringDecoder.decode(bs, 62)
        log.trackScreen(
            "${
                FragmentSessionController.tag
            } ${
                String(bs, Charsets.UTF_8)
            }$result"
        )
        // Ordinals other than 3 and 4 are logged only.
        when (result.status.ordinal) {
            3 -> {
                val bs2 = byteArrayOf()
                EventDispatcher.broadcast(
                        CharsetTextDecoder.decode(
                            bs2,
                            225,
                            bs2,
                            Charsets.UTF_8
                        ), controller.params()
                    )
            }
            4 -> {
                val bs2 = byteArrayOf()
                EventDispatcher.broadcast(
                        CharsetTextDecoder.decode(
                            bs2,
                            222,
                            bs2,
                            Charsets.UTF_8
                        ), controller.params()
                    )
                // Activities that are not KotsHost get the broadcast alone.
                if (activity is KotsHost) activity.setKots(false)
            }
        }
    }

}
