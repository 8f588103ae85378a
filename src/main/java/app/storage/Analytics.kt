/*
 * Sends analytics through the AnalyticsClient singleton. trackEvent and trackScreen follow the
 * same path: a helper builds a ParamMap from the name, the name is added again under a decoded
 * key, and a helper sends the map through the client. flush skips the map and passes one decoded
 * event name straight to onEvent.
 */
package app.storage

import android.content.Context
import com.analytics.sdk.client.AnalyticsClient
import app.base.core.AppComponentHolder
import com.support.calls.generated.OutlinedCalls
import com.support.strings.generated.table.StringTable
import shared.params.ParamMap
import support.text.StringDecoder

object Analytics {
    /** The object itself, as `Analytics.instance` (the gallery viewer's listeners). */
    @JvmStatic val instance: Analytics get() = this

    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context()

    fun trackEvent(name: String) {
        val params: ParamMap = OutlinedCalls.buildEventParams(byteArrayOf(), 105, name)
        params.put(StringDecoder.decode(byteArrayOf(), 85), name)
        val wrapper = AnalyticsClient.instance
        OutlinedCalls.sendEvent(byteArrayOf(), 136, wrapper, params)
    }

    fun flush() {
        AnalyticsClient.instance.onEvent(StringTable.decode(byteArrayOf(), 9))
    }

    fun trackScreen(name: String) {
        val params: ParamMap = OutlinedCalls.buildScreenParams(byteArrayOf(), 105, name)
        params.put(StringDecoder.decode(byteArrayOf(), 166), name)
        val wrapper = AnalyticsClient.instance
        OutlinedCalls.sendScreen(byteArrayOf(), 129, wrapper, params)
    }
}
