package app.screen.api.model

class CleanDbResponse {
    @JvmField
    var name: String? = null

    @JvmField
    var value: String? = null

    @JvmField
    var size: Int = 0

    // Hashing is not supported for this type.
    override fun hashCode(): Int = throw NullPointerException()
}
