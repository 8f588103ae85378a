package com.support.strings.generated.table

/** Hidden-string helper: returns or appends its bytes undecoded (String(bytes)); nothing is decoded. */
object StringTable {
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
    fun lookup(bytes: ByteArray, key: Int): String = String(bytes)
}
