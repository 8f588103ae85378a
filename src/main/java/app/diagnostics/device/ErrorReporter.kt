/*
 * Implements EventTracker by writing each screen view and each event to one named logger.
 */
package app.diagnostics.device

import app.link.router.EventTracker
import app.core.log.Log2 as Log
import app.util.builder.appender.StringBuilderDecoder
import app.util.ByteStrings

class ErrorReporter : EventTracker {
    override fun trackScreen(screenName: String) {
        Log.getLogger(ByteStrings.decodeXor(byteArrayOf(), 77)).log(ByteStrings.decodeXor(byteArrayOf(), 123) + screenName)
    }

    override fun trackEvent(eventName: String?, parameters: Map<String?, String?>?) {
        // The message is the eventName appended by StringBuilderDecoder, then a separator, then
        // the parameters map's toString, then a closing bracket. A null map prints as "null".
        Log.getLogger(ByteStrings.decodeXor(byteArrayOf(), 77)).log(buildString { StringBuilderDecoder.appendDecoded(byteArrayOf(), 11, this, eventName); append(ByteStrings.decodeXor(byteArrayOf(), 156)); append(parameters); append(']') })
    }
}
