package ad.ui.cache

/** An event's value as the event log takes it (no code in the tree; written from WebNavigator). */
object EventPayload {
    @JvmStatic
    fun from(value: Any?): String = value.toString()
}
