package app.cache.core

import codec.text.TextDecoder
import strings.codec.StringCodec

// Maps known keys to replacement values; unknown keys are returned unchanged.
object StringTable {
    private val translations = hashMapOf(
        TextDecoder.decode(byteArrayOf(), 101) to TextDecoder.decode(byteArrayOf(), 233),
        StringCodec.decode(byteArrayOf(), 247) to TextDecoder.decode(byteArrayOf(), 2),
        StringCodec.decode(byteArrayOf(), 42) to TextDecoder.decode(byteArrayOf(), 110),
        TextDecoder.decode(byteArrayOf(), 48) to TextDecoder.decode(byteArrayOf(), 66)
    )

    fun translate(encoded: String): String = translations[encoded] ?: encoded

    /** The plaque page's name (AdIds.resolve): a flow step's ad name to its ad id. */
    fun resolve(name: String): String = translate(name)
}
