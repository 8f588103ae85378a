/*
 * Handles a Handler message by logging it, launching AdsLoader.awaitLoad on the Default dispatcher
 * and requesting a load of AdsLoader.pending. Returning true marks the message as handled.
 */
package ads.fragment.loader

import android.os.Handler
import android.os.Message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import support.text.StringDecoder

object CloseMessageHandler : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        AdsLoader.logger.log(StringDecoder.decode(ByteArray(0), 185))
        GlobalScope.launch(Dispatchers.Default) {
            AdsLoader.awaitLoad()
        }
        // This runs without waiting for the launched coroutine to finish.
        AdsLoader.onLoadRequested(AdsLoader.pending)
        return true
    }
}
