/*
 * Holds mutable hit, miss and eviction counts starting at zero, stamped with its creation time in
 * milliseconds.
 */
package app.model3

import java.util.Date

data class CacheStats(
    val timestamp: Long = Date().time,
    val capacity: Int = 50,
    var hits: Int = 0,
    var misses: Int = 0,
    var evictions: Int = 0,
)
