package app.util.message.format

/** Hidden-string helper: returns or appends its bytes undecoded (String(bytes)); nothing is decoded. */
object MessageBuilder {
    @JvmStatic fun buildErrorMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
    @JvmStatic fun buildTagMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
}
