package app.base.store

import base.prefs.FlagStore

/** Counters of the app's store (FlagStore) read as values. In no file: written from the debug console's calls. */
object Prefs {
    class Value<T>(private val read: () -> T) {
        fun get(): T = read()
    }

    object Store {
        fun intPref(key: String, defValue: Int = 0): Value<Int> = Value { FlagStore.getLong(key, defValue.toLong()).toInt() }

        fun longPref(key: String, defValue: Long): Value<Long> = Value { FlagStore.getLong(key, defValue) }
    }

    fun store(): Store = Store

    /** A key made of a prefix and an id. */
    fun key(prefix: String, id: String): String = prefix + id
}
