package app.proxy.core.main.config.bean

/** A block of the online config (OnlineConfig.switchConfig): four entries, each with its type. In no file: written from its callers. */
class SwitchConfig {
    val firstEntry: Entry? = null
    val secondEntry: Entry? = null
    val thirdEntry: Entry? = null
    val fourthEntry: Entry? = null

    class Entry {
        val type: String? = null
    }
}
