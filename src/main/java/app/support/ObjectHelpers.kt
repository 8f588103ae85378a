package app.support

/** Hidden-string helper: returns or appends its bytes undecoded (String(bytes)); nothing is decoded. */
object ObjectHelpers {
    fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
}
