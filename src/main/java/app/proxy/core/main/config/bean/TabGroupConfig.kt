package app.proxy.core.main.config.bean

/** A block of the online config (OnlineConfig.tabGroupConfig): its tabs, which the console only counts (their fields are in no file). In no file: written from its callers. */
class TabGroupConfig {
    val tabs: List<Any>? = null
}
