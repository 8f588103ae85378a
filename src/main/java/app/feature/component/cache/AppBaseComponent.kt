package app.feature.component.cache

/**
 * The app-wide page cache that PageCacheCleaner clears when its page goes; in no file under any name, and nothing in
 * the tree puts into it yet: written from its call.
 */
class AppBaseComponent private constructor() {
    private val cache = HashMap<String, Any>()

    fun getCache(): MutableMap<String, Any> = cache

    companion object {
        private val instance = AppBaseComponent()

        fun getInstance(): AppBaseComponent = instance
    }
}
