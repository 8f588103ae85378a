package app.base.lib.core.common.cache

import java.util.concurrent.ConcurrentHashMap

/** A process-wide store in memory that hands a page's results to the next page (scan results, items to clean). */
class MemoryCache {
    private val values = ConcurrentHashMap<String, Any>()

    fun put(key: String, value: Any?) {
        if (value == null) values.remove(key) else values[key] = value
    }

    fun get(key: String): Any? = values[key]

    companion object {
        @JvmField
        var instance: MemoryCache? = null

        @JvmStatic
        fun getInstance(): MemoryCache = instance ?: MemoryCache().also { instance = it }
    }
}
