package ad.sdk.storage.kv

import com.tencent.mmkv.MMKV

/**
 * The key-value DAO that ad.ui.cache.KeyValueStore2 reads and writes through (no code of it is in the tree; written
 * from its calls): the values stand in the app's MMKV store, and each call runs when it is executed.
 */
object KeyValueDaoProvider {
    fun obtain(): Dao = Dao(MMKV.defaultMMKV())

    class Dao(private val kv: MMKV) {
        /** The value of [key]; executing it throws when none is kept. */
        fun query(key: String): Call<String> = Call { kv.decodeString(key) ?: throw NoSuchElementException(key) }

        fun save(key: String, value: String): Call<Boolean> = Call { kv.encode(key, value) }
    }

    fun interface Call<T> {
        fun execute(): T
    }
}
