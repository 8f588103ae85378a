package ad.ui.cache

/**
 * The news list's saved item list: the key-value store that it stands in and its key (no code of it is in the tree;
 * written from its callers: the writer ListCacheWriter names it CacheKeys, the reader ItemListSubscriber StoreKeys).
 * The store is KeyValueStore2 (the key-value DAO over the app's MMKV); the key's name is not in the tree, so it is empty.
 */
object CacheKeys {
    val store: Lazy<KeyValueStore> = lazy { KeyValueStore2() }

    val key: String = ""

    fun getCacheValue(): Lazy<KeyValueStore> = store

    fun getCacheName(): String = key
}

/** The reader's name for [CacheKeys]. */
typealias StoreKeys = CacheKeys
