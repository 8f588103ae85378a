package app.sdk.core.common.network

/** Decrypts the encrypted payload of a service response. Its key is hidden in this build, so it refuses. */
object PayloadDecoder {
    @JvmStatic
    fun decode(payload: String): String = throw IllegalStateException("payload key not available")
}
