package app.core.base.common.data.store

/**
 * A store of values that pages hand on to each other (missing from the first commit; the gallery viewer's list
 * observer reads it: a type 2 puts a picture's path before the list). Nothing in the first commit writes to it.
 */
class AudioVolumeLambda(initial: Map<String, Any?>?) {
    private val values = HashMap<String, Any?>(initial ?: emptyMap())

    operator fun get(key: String): Any? = values[key]

    companion object {
        @JvmStatic var instance: AudioVolumeLambda? = null
    }
}
