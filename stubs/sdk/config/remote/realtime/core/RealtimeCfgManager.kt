package sdk.config.remote.realtime.core

/** Stand-in for the start-up SDK's real-time config manager: it fetches nothing, so its store holds no entry. */
class RealtimeCfgManager private constructor() {
    val store = Store()

    class Entry(val data: Any?)

    class Store {
        @Volatile
        private var entry: Entry? = null

        fun latest(): Entry? = entry
    }

    companion object {
        private val instance = RealtimeCfgManager()

        @JvmStatic
        fun getInstance(): RealtimeCfgManager = instance
    }
}
