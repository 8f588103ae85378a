package app.core.common.res.strings

/** Hidden-string helper: returns or appends its bytes undecoded (String(bytes)); nothing is decoded. */
object StringPool {
    fun chargeStateAction(): String = ""
    fun decodeInPlace(bytes: ByteArray, key: Int) {}
    fun levelExtra(): String = ""
    fun powerConnectedAction(): String = ""
    fun powerDisconnectedAction(): String = ""
}
