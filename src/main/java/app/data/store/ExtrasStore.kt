package app.data.store

/** Values that one page leaves for the next one it opens (CyleLorActivity reads the scanned group here). */
class ExtrasStore private constructor() {
    private val values = HashMap<String, Any?>()

    fun get(key: String): Any? = values[key]

    companion object {
        val instance = ExtrasStore()
    }
}
