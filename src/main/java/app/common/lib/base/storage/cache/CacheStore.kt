package app.common.lib.base.storage.cache

import android.content.Context
import app.cache3.AppContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** A small on-disk cache: a JSON text per key with the time it was written. Read and write it on [dispatcher]. */
class CacheStore private constructor(context: Context) {
    private val prefs = context.getSharedPreferences("cache_store", Context.MODE_PRIVATE)

    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    class Record(val json: String, val timestamp: Long)

    fun read(key: String): Record? {
        val json = prefs.getString("$key.json", null) ?: return null
        return Record(json, prefs.getLong("$key.time", 0L))
    }

    fun write(key: String, json: String) {
        prefs.edit().putString("$key.json", json).putLong("$key.time", System.currentTimeMillis()).apply()
    }

    companion object {
        @JvmStatic
        fun get(): CacheStore = CacheStore(AppContext.application)
    }
}
