/*
 * Pairs one CacheStats with one Version; equality and hashing compare both.
 */
package app.model3

data class Pair2(
    val left: CacheStats,
    val right: Version,
)
