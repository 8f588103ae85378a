package lib.base.biz.keys

/** Hidden-string helper: returns or appends its bytes undecoded (String(bytes)); nothing is decoded. */
object BizConstants {
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
    fun flowRequest(): String = ""
    fun flowRequestEnd(): String = ""
}
