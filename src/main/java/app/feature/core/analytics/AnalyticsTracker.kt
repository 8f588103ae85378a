/*
 * Forwards analytics calls to StringBuilderDecoder, and each public method follows the same steps:
 * get a parameter map from a factory, put the name and usually the value under keys returned by a
 * decoder, then pass ConfigWrapper.instance and the map to report or track. logEvent and
 * logPurchase use newTrackParamMap with track, and the other four use newParamMap with report.
 * Nothing is stored between calls.
 */
package app.feature.core.analytics

import android.content.Context
import app.base.core.AppComponentHolder
import app.data.remote.config.ConfigWrapper
import app.util.builder.appender.StringBuilderDecoder
import app.strings.ByteStringDecoder
import support.text.StringDecoder

object AnalyticsTracker {
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context

    /**
     * Seeds the factory with name rather than value, and adds only the name under a single key.
     */
    fun logScreen(name: String?) {
        val map = StringBuilderDecoder.newParamMap(byteArrayOf(),
            246, name)
        map.put(ByteStringDecoder.decode(byteArrayOf(), 187), name)
        StringBuilderDecoder.report(byteArrayOf(), 26, ConfigWrapper.instance, map)
    }

    /**
     * The puts must come before track because the map is handed over whole, and value is put even
     * when it is null.
     */
    fun logEvent(name: String, value: String?) {
        val map = StringBuilderDecoder.newTrackParamMap(byteArrayOf(),
            5, value)
        map.put(StringDecoder.decode(byteArrayOf(), 106), name)
        map.put(StringDecoder.decode(byteArrayOf(), 88), value)
        StringBuilderDecoder.track(byteArrayOf(), 39, ConfigWrapper.instance, map)
    }

    fun setUserProperty(name: String, value: String?) {
        val map = StringBuilderDecoder.newParamMap(byteArrayOf(),
            237, value)
        map.put(StringDecoder.decode(byteArrayOf(), 46), name)
        map.put(ByteStringDecoder.decode(byteArrayOf(), 12), value)
        StringBuilderDecoder.report(byteArrayOf(), 220, ConfigWrapper.instance, map)
    }

    fun logPurchase(name: String, value: String?) {
        val map = StringBuilderDecoder.newTrackParamMap(byteArrayOf(),
            76, value)
        map.put(ByteStringDecoder.decode(byteArrayOf(), 178), name)
        map.put(StringDecoder.decode(byteArrayOf(), 45), value)
        StringBuilderDecoder.track(byteArrayOf(), 101, ConfigWrapper.instance, map)
    }

    /**
     * Follows the same report path as setUserProperty, differing only in the integers and decoded
     * keys it passes.
     */
    fun logFailure(name: String, value: String?) {
        val map = StringBuilderDecoder.newParamMap(byteArrayOf(),
            212, value)
        map.put(ByteStringDecoder.decode(byteArrayOf(), 25), name)
        map.put(ByteStringDecoder.decode(byteArrayOf(), 52), value)
        StringBuilderDecoder.report(byteArrayOf(), 89, ConfigWrapper.instance, map)
    }

    fun logImpression(name: String, value: String?) {
        val map = StringBuilderDecoder.newParamMap(byteArrayOf(),
            227, value)
        map.put(StringDecoder.decode(byteArrayOf(), 2), name)
        map.put(StringDecoder.decode(byteArrayOf(), 203), value)
        StringBuilderDecoder.report(byteArrayOf(), 83, ConfigWrapper.instance, map)
    }
}
