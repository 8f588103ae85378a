package ads.config

import app.strings.ByteStringDecoder
import support.text.StringDecoder
import java.util.HashMap
import java.util.LinkedHashMap

abstract class ConfigMap {
    @JvmField
    val entries: LinkedHashMap<String, String> = linkedMapOf(
        ByteStringDecoder.decode(byteArrayOf(), 248) to StringDecoder.decode(byteArrayOf(), 124),
        ByteStringDecoder.decode(byteArrayOf(), 104) to StringDecoder.decode(byteArrayOf(), 149),
        StringDecoder.decode(byteArrayOf(), 132) to StringDecoder.decode(byteArrayOf(), 38),
        StringDecoder.decode(byteArrayOf(), 164) to StringDecoder.decode(byteArrayOf(), 89)
    )

    @JvmField
    val cache = HashMap<String, String>()

    fun lookup(key: String): String {
        val v = cache[key]
        return if (v.isNullOrEmpty()) ByteStringDecoder.decode(byteArrayOf(), 94) else v
    }

    @JvmField
    val keys: List<String> = entries.keys.toList()
}
