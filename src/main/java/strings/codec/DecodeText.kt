package strings.codec

/** Hidden-string helpers as extensions on the bytes: they give them undecoded (String(bytes)); nothing is decoded. */
fun ByteArray.decodeText(key: Int): String = String(this)

fun ByteArray.decodeTextNew(key: Int): String = String(this)

fun ByteArray.buildWithDecoded(key: Int, builder: StringBuilder): String = builder.append(String(this)).toString()
