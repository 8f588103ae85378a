/*
 * A property delegate that reads a value once and then keeps it. The first getValue asks source,
 * uses fallback only when source gives null, and stores the result. After that, getValue returns
 * the stored value and calls neither again, and setValue replaces that value outright. Each
 * instance also holds a fixed map of decoded string pairs, a list of its keys and a string cache
 * that lookup reads.
 */
package ads.config

import app.strings.ByteStringDecoder
import support.text.StringDecoder
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.Callable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A config value as a property delegate (com.sdk.base's AdLoaderDelegate): read once from [source], or from
 * [fallback] when the source has none; a set value replaces it.
 */
open class ConfigMap<T>(private val fallback: Callable<T>, private val source: Callable<T?>) : ReadWriteProperty<Any?, T> {
    /**
     * Kept apart from current so that a loaded null is not fetched again.
     */
    private var loaded = false
    private var current: T? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        if (!loaded) {
            // Runs at most once per instance unless setValue comes first. Then neither callable is
            // ever called.
            current = source.call() ?: fallback.call()
            loaded = true
        }
        return current as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        current = value
        loaded = true
    }

    @JvmField
    val entries: LinkedHashMap<String, String> = linkedMapOf(
        ByteStringDecoder.decode(byteArrayOf(), 248) to StringDecoder.decode(byteArrayOf(), 124),
        ByteStringDecoder.decode(byteArrayOf(), 104) to StringDecoder.decode(byteArrayOf(), 149),
        StringDecoder.decode(byteArrayOf(), 132) to StringDecoder.decode(byteArrayOf(), 38),
        StringDecoder.decode(byteArrayOf(), 164) to StringDecoder.decode(byteArrayOf(), 89)
    )

    @JvmField
    val cache = HashMap<String, String>()

    /**
     * A missing key and an empty cached value both give the same decoded default.
     */
    fun lookup(key: String): String {
        val v = cache[key]
        return if (v.isNullOrEmpty()) ByteStringDecoder.decode(byteArrayOf(), 94) else v
    }

    /**
     * Must stay below entries, because it copies that map's keys in insertion order when the
     * object is built. Later changes to entries do not reach this list.
     */
    @JvmField
    val keys: List<String> = entries.keys.toList()
}
