package app.ad.sdk.core.config

/** The serialized names of the config fields, by their [ads.config.AltName] keys (the table is hidden in this build). */
object FieldKeyTable {
    private val names = mapOf<String, String>()

    @JvmStatic
    fun lookup(key: String): String? = names[key]
}
