package app.common.base.core.kit.store

/** Values that one page leaves for the page it opens (its arguments), by key. */
class ParamStore {
    private val values = HashMap<String, Any?>()

    @Synchronized
    fun get(key: String): Any? = values[key]

    @Synchronized
    fun put(key: String, value: Any?) {
        values[key] = value
    }

    companion object {
        @JvmStatic
        var instance: ParamStore? = null
    }
}
