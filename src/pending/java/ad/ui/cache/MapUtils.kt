package ad.ui.cache

import ad.text.codec.bytes.core.ByteStringDecoder

fun toMap(value: Any?): Map<String, String> = when (value) {
    null -> emptyMap()
    is CharSequence -> mapOf(*arrayOf(ByteStringDecoder.decode(byteArrayOf(), 111) to value.toString()))
    else -> emptyMap()
}
