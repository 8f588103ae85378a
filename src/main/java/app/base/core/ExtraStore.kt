package app.base.core

/**
 * The values that a launcher hands to the activity it starts (a fragment, its place and animations), which don't go
 * through an Intent; kept in named sections, the one [select]ed being read and written.
 */
class ExtraStore {
    private val sections = HashMap<String, HashMap<String, Any?>>()
    private var selected = ""

    fun select(name: String) {
        selected = name
    }

    fun get(key: String): Any? = sections[selected]?.get(key)

    fun put(key: String, value: Any?) {
        sections.getOrPut(selected) { HashMap() }[key] = value
    }

    companion object {
        @JvmStatic
        var current: ExtraStore? = null

        /** The shared store, made on first use. */
        @JvmStatic
        fun obtain(): ExtraStore = current ?: ExtraStore().also { current = it }
    }
}
