package app.diagnostics.device

import app.link.router.EventTracker
import app.support.infra.kit.util.logging.Log
import app.util.builder.appender.StringBuilderDecoder
import app.util.ByteStrings

class ErrorReporter : EventTracker {
    override fun trackScreen(screenName: String) {
        Log.getRegistry(ByteStrings.decodeXor(byteArrayOf(), 77)).add(ByteStrings.decodeXor(byteArrayOf(), 123) + screenName)
    }

    override fun trackEvent(eventName: String, parameters: Map<String, String>) {
        Log.getRegistry(ByteStrings.decodeXor(byteArrayOf(), 77)).add(buildString { StringBuilderDecoder.appendDecoded(byteArrayOf(), 11, this, eventName); append(ByteStrings.decodeXor(byteArrayOf(), 156)); append(parameters); append(']') })
    }
}
