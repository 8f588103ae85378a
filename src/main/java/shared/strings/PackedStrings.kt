package shared.strings

import java.nio.charset.Charset

/** Hidden-string helper: returns or appends its bytes undecoded (String(bytes)); nothing is decoded. */
object PackedStrings {
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
    fun decode(bytes: ByteArray, key: Int, out: ByteArray, charset: Charset): String = String(out, charset)
}
