/*
 * Contract for string key-value storage: writes may throw IOException, and reads may throw
 * NoSuchElementException.
 */
package ad.ui.cache

import java.io.IOException

interface KeyValueStore {
    @Throws(IOException::class)
    fun put(key: String, value: String)

    @Throws(NoSuchElementException::class)
    fun get(key: String): String?
}
