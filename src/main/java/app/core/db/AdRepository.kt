package app.core.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.base.core.AppComponentHolder
import app.cache3.AppContext
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

/** The app's key-value record store: one SQLite table of key, JSON text and the time it was saved. */
class AdRepository private constructor(context: Context) : SQLiteOpenHelper(context, "ad_repository.db", null, 1) {

    class AdRecord(val key: String = "", val json: String = "", val lastFetch: Long = 0L) {
        /** The ad caps' reading (RateLimiter, AdConfig): the saved number and when it was saved (0: never). */
        val count: Int get() = json.toIntOrNull() ?: 0
        val timestamp: Long get() = lastFetch
        val countTime: Long get() = lastFetch
        val time: Long get() = lastFetch
        /** The weather widgets' reading (unnamed.WeatherViewUpdater): the key and the saved JSON. */
        val name: String get() = key
        val value: String get() = json
    }

    inner class CacheDao {
        /** The record saved under [key]; completes empty when there is none. */
        fun findByKey(key: String): Maybe<AdRecord> = Maybe.fromCallable {
            readableDatabase.query(TABLE, arrayOf("json", "last_fetch"), "key = ?", arrayOf(key), null, null, null).use {
                if (it.moveToFirst()) AdRecord(key, it.getString(0), it.getLong(1)) else null
            }
        }

        /** Saves [value] (a string as it is, anything else as JSON) under [key] with the current time. */
        fun save(key: String, value: Any): Single<AdRecord> = Single.fromCallable {
            val json = if (value is CharSequence) value.toString() else AppComponentHolder.baseAppComponent.gson().toJson(value)
            val record = AdRecord(key, json, System.currentTimeMillis())
            writableDatabase.insertWithOnConflict(TABLE, null, ContentValues().apply {
                put("key", key); put("json", json); put("last_fetch", record.lastFetch)
            }, SQLiteDatabase.CONFLICT_REPLACE)
            record
        }

        /** The ad caps' spellings: numbers saved as text under a key, with their save time. */
        fun query(key: String): Maybe<AdRecord> = findByKey(key)
        fun lookup(key: String): Maybe<AdRecord> = findByKey(key)
        fun getInt(key: String, default: Int): Single<Int> = findByKey(key).map { it.json.toIntOrNull() ?: default }.defaultIfEmpty(default)
        fun setInt(key: String, value: Int): Single<AdRecord> = save(key, value.toString())
        fun loadCount(key: String, default: Int): Single<Int> = getInt(key, default)
        fun storeCount(key: String, value: Int): Single<AdRecord> = setInt(key, value)
        fun getLong(key: String, default: Long): Single<Long> = findByKey(key).map { it.json.toLongOrNull() ?: default }.defaultIfEmpty(default)
        fun setLong(key: String, value: Long): Single<AdRecord> = save(key, value.toString())
        /** The online-config console's spelling (StatDatabase.statDao()) of [getInt]. */
        fun count(key: String, default: Int = 0): Single<Int> = getInt(key, default)
    }

    private val dao = CacheDao()

    fun dao(): CacheDao = dao
    fun getIntNow(key: String, default: Int): Int = dao.getInt(key, default).blockingGet()
    fun setIntNow(key: String, value: Int) { dao.setInt(key, value).blockingGet() }

    fun cacheDao(): CacheDao = dao

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE $TABLE (key TEXT PRIMARY KEY NOT NULL, json TEXT NOT NULL, last_fetch INTEGER NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    companion object {
        private const val TABLE = "records"

        @JvmStatic
        val instance: AdRepository by lazy { AdRepository(AppContext.application) }

        @JvmStatic
        fun recordDao(): CacheDao = instance.cacheDao()

        /** The online-config console's spelling (StatDatabase). */
        @JvmStatic
        fun statDao(): CacheDao = instance.cacheDao()

        /** The record store as the config fetch's consumer (OnlineConfigConsumer) gets it. */
        @JvmStatic
        val provider: java.util.function.Supplier<CacheDao> = java.util.function.Supplier { instance.cacheDao() }

        /** The coin settings' spelling (GM): [loadConfig] is the saved JSON (an error when there is none), [addAwardInfo] saves. */
        @JvmName("repository")
        fun getInstance(): AdRepository = instance

        /** The lottery presenter's spelling: [saveConfig] saves its daily config. */
        @JvmName("api")
        fun getApi(): AdRepository = instance

        /** The downloader's key for a file: [prefix] and [name], then [suffix] when given ([mask]: the caller's default-argument bits). */
        @Suppress("UNUSED_PARAMETER")
        fun buildTaskId(prefix: String, name: String, suffix: String?, mask: Int): String = prefix + name + suffix.orEmpty()
    }

    fun loadConfig(key: String): Single<String> = dao.findByKey(key).map { it.json }.toSingle()

    /** The award pool's spelling (VideoFiles) of [loadConfig]. */
    fun fetch(key: String): Single<String> = loadConfig(key)

    fun saveConfig(key: String, json: String): Single<AdRecord> = dao.save(key, json)

    fun addAwardInfo(key: String, json: String): Single<AdRecord> = dao.save(key, json)

    /** The downloader's spelling: the value saved under [key] (a download id), or "" when there is none. */
    fun observeTask(key: String): Single<String> = dao.findByKey(key).map { it.json }.defaultIfEmpty("")
}
