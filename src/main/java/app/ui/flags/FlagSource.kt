/*
 * Contract for a flag that can be checked, awaited, applied and mapped to modes and durations.
 */
package app.ui.flags

interface FlagSource {
    fun isEnabled(): Boolean
    fun resolveMode(value: Boolean): Int
    fun applyFlag(value: Boolean)
    suspend fun awaitFlag(): Boolean
    fun durationFor(value: Int): Long
}
