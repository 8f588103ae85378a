package app.support.infra.kit.util.shared

/** A value kept for [ttlMillis] after [updatedAt]: [get] gives null once it is older. */
class TimedCache<T>(private val ttlMillis: Long) {
    @Volatile
    var value: T? = null

    @Volatile
    var updatedAt = 0L

    fun get(): T? = if (System.currentTimeMillis() - updatedAt < ttlMillis) value else null

    /** Keeps [value] from now on. */
    fun set(value: T) {
        this.value = value
        updatedAt = System.currentTimeMillis()
    }
}
