package app.console.config

/**
 * The ad strategy config that the debug console shows (ConsoleFragment's strategy, task, deeplink and source rows).
 * In no file: written from those rows; no file fetches it, so the store holds none.
 */
object RemoteConfigStore {
    data class Slot(val type: String? = null)

    data class Slots(val first: Slot? = null, val second: Slot? = null, val third: Slot? = null, val fourth: Slot? = null)

    data class Limits(val summary: String? = null)

    data class Link(val id: String = "", val type: String = "")

    data class Deeplink(val enabled: Boolean = false, val links: List<Link>? = null)

    data class Meta(val name: String? = null, val version: Int? = null)

    data class Strategy(
        val mode: Int = 0,
        val items: List<Any>? = null,
        val backupItems: List<Any>? = null,
        val extraItems: List<Any>? = null,
        val retryCount: Int = 0,
        val startTime: Long? = null,
        val endTime: Long? = null,
        val updateTime: Long? = null,
        val showLimit: Int? = null,
        val clickLimit: Int? = null,
        val scene: String? = null,
        val tag: String? = null,
        val extra: String? = null,
        val source: String? = null,
        val version: Int? = null,
    )

    data class Config(
        val enabled: Boolean = false,
        val strategy: Strategy? = null,
        val slots: Slots? = null,
        val limits: Limits? = null,
        val deeplink: Deeplink? = null,
        val tasks: List<Any>? = null,
        val meta: Meta? = null,
    )

    /** The config before any is known. */
    @JvmField
    val DEFAULT = Config()

    @Volatile
    internal var config: Config? = null

    fun current(): Config? = config
}
