package app.common.util.android.storage.kv

/** The shared values that a page reads by key (the dust page reads its pulse flag here); made with the values it starts with. */
class SharedValueHolder(initial: Map<String, Any?>?) {
    private val values = HashMap<String, Any?>(initial ?: emptyMap())

    fun getDecrypt(key: String): Any? = values[key]

    companion object {
        @JvmStatic
        var instance: SharedValueHolder? = null
    }
}
