/*
 * Forwards reports to EventDispatcher without keeping state between calls. Most methods get a
 * parameter map from StringBuilderDecoder, store the caller's strings under decoded keys, then
 * pass the map and dispatcher back to StringBuilderDecoder to send. sendSignal instead reports one
 * decoded string directly.
 */
package app.settings

import android.content.Context
import app.debug.EventDispatcher
import app.base.core.AppComponentHolder
import app.util.builder.appender.StringBuilderDecoder
import app.common.text.codec.runtime.StringDecoderA
import support.strings.StringDecoder

/**
 * 事件上报工具
 */
object EventReporter {
    /**
     * Returns the object itself for callers that expect an instance accessor.
     */
    val instance get() = this

    /**
     * Looked up anew on each read, so it follows whatever component AppComponentHolder holds at
     * that moment.
     */
    private val context: Context get() = AppComponentHolder.baseAppComponent.context()

    /** 信号量上报 */
    fun sendSignal() {
        val dispatcher = EventDispatcher
        dispatcher.report(StringDecoder.decode(byteArrayOf(), 89))
    }

    /** [sendSignal] as the landing report (LandingReportFragment) names it. */
    fun onItemClicked() = sendSignal()

    /** 键值对上报 */
    fun reportPair(key: String, value: String) {
        // value feeds the map's construction and is also stored under its own key below.
        val eventData = StringBuilderDecoder.decodeParams(byteArrayOf(), 76, value)
        eventData[StringDecoder.decode(byteArrayOf(), 71)] = key
        eventData[StringDecoderA.decode(byteArrayOf(), 63)] = value

        val dispatcher = EventDispatcher
        // Sends only after both entries are set, since the filled map is what gets dispatched.
        StringBuilderDecoder.dispatch(byteArrayOf(), 160, dispatcher, eventData)
    }

    /** 单个事件名上报 */
    fun reportSingle(eventName: String) {
        val eventData = StringBuilderDecoder.decodeParams(byteArrayOf(), 61, eventName)
        eventData[StringDecoder.decode(byteArrayOf(), 138)] = eventName

        val dispatcher = EventDispatcher
        StringBuilderDecoder.dispatch(byteArrayOf(), 171, dispatcher, eventData)
    }

    /** 分组+事件名上报 */
    fun reportNamed(group: String, eventName: String) {
        val eventData = StringBuilderDecoder.decodeParams(byteArrayOf(), 55, eventName)
        eventData[StringDecoder.decode(byteArrayOf(), 134)] = group
        eventData[StringDecoder.decode(byteArrayOf(), 20)] = eventName

        val dispatcher = EventDispatcher
        StringBuilderDecoder.dispatch(byteArrayOf(), 71, dispatcher, eventData)
    }

    /** 事件标识上报 */
    fun reportId(eventId: String) {
        val eventData = StringBuilderDecoder.decodeParams(byteArrayOf(), 138, eventId)
        eventData[StringDecoderA.decode(byteArrayOf(), 244)] = eventId

        val dispatcher = EventDispatcher
        // Unlike the other map-based reporters, this one sends through postEvent rather than
        // dispatch.
        StringBuilderDecoder.postEvent(byteArrayOf(), 188, dispatcher, eventData)
    }

    /** 事件标记上报 */
    fun reportTag(tag: String) {
        // Builds its map with buildParams where the other map-based reporters use decodeParams.
        val eventData = StringBuilderDecoder.buildParams(byteArrayOf(), 89, tag)
        eventData[StringDecoder.decode(byteArrayOf(), 82)] = tag

        val dispatcher = EventDispatcher
        StringBuilderDecoder.dispatch(byteArrayOf(), 117, dispatcher, eventData)
    }
}
