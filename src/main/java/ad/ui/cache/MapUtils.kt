/*
 * Turns text into a one-entry map under a decoded key; null and all other input give an empty map.
 */
package ad.ui.cache

import app.strings.ByteStringDecoder

fun toMap(value: Any?): Map<String, String> = when (value) {
    null -> emptyMap()
    is CharSequence -> mapOf(*arrayOf(ByteStringDecoder.decode(byteArrayOf(), 111) to value.toString()))
    else -> emptyMap()
}
