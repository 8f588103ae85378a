package app.proxy.core.main.config.bean

/** A block of the online config (OnlineConfig.channelConfig) as the online-config console shows it. In no file: written from its callers. */
class ChannelConfig {
    val detail: String? = null
}
