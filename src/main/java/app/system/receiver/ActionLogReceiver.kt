/*
 * Logs the data string of incoming broadcasts for two specific actions, each with its own tag and
 * prefix, and ignores every other action.
 */
package app.system.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.download.util.Logger
import support.text.StringDecoder
import vendor.text.EncodedStrings

class ActionLogReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // The two checks are independent. A null intent matches neither, and a null data string is
        // logged as the text "null".
        if (intent?.action == StringDecoder.decode(byteArrayOf(), 62)) {
            val dataString: String? = intent?.dataString
            Logger.debug(EncodedStrings.decode(byteArrayOf(), 163), EncodedStrings.decode(byteArrayOf(), 208) + dataString)
        }
        if (intent?.action == StringDecoder.decode(byteArrayOf(), 41)) {
            val dataString: String? = intent?.dataString
            Logger.debug(StringDecoder.decode(byteArrayOf(), 246), StringDecoder.decode(byteArrayOf(), 125) + dataString)
        }
    }
}
