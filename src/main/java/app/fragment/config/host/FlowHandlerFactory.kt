/*
 * Picks a fragment provider for a route by matching its config label against a series of keys, and
 * carries the route data that each provider is built from. createHandler reads the label from a
 * FlowSpec, tries the branches of one when expression in order, and builds the chosen factory from
 * that same spec. FlowSpec also converts itself into a FlowPath.
 */
package app.fragment.config.host

import ads.config.RemoteConfig
import app.ad.flow.fragment.FlowFragmentProvider
import ad.flow.fragment.ErrorAwareFlowFactory
import app.ads.splash.StringConstants
import app.util.ByteStrings
import app.session.fragment.SessionFragmentFactory as AdFragmentFactory
import app.session.model.PopupFragmentFactory
import com.tz.gg.appproxy.config.bean.FlowPath
import support.text.Resources2

object FlowHandlerFactory {

    /**
     * Kotlin checks the branches from top to bottom and the first label that is equal wins. A
     * label that matches none of them returns null, so callers must handle the missing provider.
     */
    fun createHandler(spec: FlowSpec): FragmentProvider? {
        val config = spec.config
        return when (config.label) {
            StringConstants.Keys.KEY_NAME -> ad.flow.fragment.FlowFragmentFactory(spec)
            ByteStrings.StringDecoder.decode(byteArrayOf(), 41) -> PopupFragmentFactory(spec)
            Resources2.StringDecoder.decode(byteArrayOf(), 16) -> PopupFragmentFactory(spec)
            ByteStrings.StringDecoder.decode(byteArrayOf(), 120) -> ads.flow.fragment.FlowFragmentFactory(spec)
            Resources2.StringDecoder.decode(byteArrayOf(), 219) -> app.biz.core.unlock.flow.page.factory.FlowFragmentFactory(spec)
            
            // This branch has several conditions. Any of these labels gives an
            // ErrorAwareFlowFactory, but only if no earlier branch has already matched.
            Resources2.StringDecoder.decode(byteArrayOf(), 149),
            ByteStrings.StringDecoder.decode(byteArrayOf(), 168),
            ByteStrings.StringDecoder.decode(byteArrayOf(), 62),
            Resources2.StringDecoder.decode(byteArrayOf(), 219) -> ErrorAwareFlowFactory(spec)
            
            StringConstants.Keys.OTHER_KEY -> AdFragmentFactory(spec)
            Resources2.StringDecoder.decode(byteArrayOf(), 122) -> FlowFragmentProvider(spec)
            // Sets closeMessage on the spec's shared config object before building the provider,
            // so anything else holding that config also sees the new value.
            Resources2.StringDecoder.decode(byteArrayOf(), 188) -> {
                config.closeMessage = ByteStrings.StringDecoder.decode(byteArrayOf(), 7)
                FlowFragmentProvider(spec)
            }
            Resources2.StringDecoder.decode(byteArrayOf(), 6) -> PopupFragmentFactory(spec)
            ByteStrings.StringDecoder.decode(byteArrayOf(), 81) -> PopupFragmentFactory(spec)
            Resources2.StringDecoder.decode(byteArrayOf(), 10) -> PopupFragmentFactory(spec)
            Resources2.StringDecoder.decode(byteArrayOf(), 118) -> PopupFragmentFactory(spec)
            ByteStrings.StringDecoder.decode(byteArrayOf(), 143) -> PopupFragmentFactory(spec)
            ByteStrings.StringDecoder.decode(byteArrayOf(), 100) -> app.ad.flow.fragment.FlowFragmentFactory(spec)
            Resources2.StringDecoder.decode(byteArrayOf(), 57) -> PopupFragmentFactory(spec)
            Resources2.StringDecoder.decode(byteArrayOf(), 88) -> PopupFragmentFactory(spec)
            Resources2.StringDecoder.decode(byteArrayOf(), 78) -> PopupFragmentFactory(spec)
            else -> null
        }
    }

    /**
     * Equality and copy use all four fields. A spec built with only config and name has an empty
     * url and enabled set to false.
     */
    data class FlowSpec(
        val config: RemoteConfig.Route2,
        val name: String,
        val url: String = "",
        val enabled: Boolean = false
    ) {
        /**
         * Passes the values to FlowPath by position. A null paths list becomes an empty list.
         */
        fun toFlowPath(): FlowPath = FlowPath(
            name,
            config.label,
            config.paths.orEmpty(),
            url
        )
    }
}
