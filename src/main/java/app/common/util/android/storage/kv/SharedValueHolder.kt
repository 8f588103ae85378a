package app.common.util.android.storage.kv

/** The values that pages hand each other by key, in memory (the dust page reads its pulse flag here, the magnifier
 * leaves the picked or captured picture's kind and path); made with the values it starts with. */
class SharedValueHolder(initial: Map<String, Any?>?) {
    private val values = HashMap<String, Any?>(initial ?: emptyMap())

    fun put(key: String, value: Any?) {
        values[key] = value
    }

    fun get(key: String): Any? = values[key]

    fun getDecrypt(key: String): Any? = values[key]

    companion object {
        @JvmStatic
        @get:JvmName("currentInstance")
        @set:JvmName("currentInstance")
        var instance: SharedValueHolder? = null

        /** The shared store, made on first use. */
        @JvmStatic
        fun getInstance(): SharedValueHolder = instance ?: SharedValueHolder(null).also { instance = it }
    }
}
