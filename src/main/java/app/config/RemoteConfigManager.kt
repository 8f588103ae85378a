/*
 * Keeps the app's remote config in memory and refreshes it through a lazily built Retrofit service
 * whose client decrypts responses. A forced update cancels any running fetch and starts a new one.
 * An unforced update first looks up a cached record and applies it only when the record is under
 * 45 minutes old and the current config has none; otherwise it fetches. Fetched configs reach
 * store on the main thread.
 */
package app.config

import ads.config.SerializedFieldNamer
import app.response.interceptor.DecryptingInterceptor
import app.core.db.AdRepository
import app.core.log.Log2.Logger
import app.core.net.HttpClientFactory
import app.util.ByteStrings
import com.google.gson.Gson
import common.state.ValueHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import com.tz.gg.appproxy.config.ApiResponseException
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import utils.json.JsonHelper

/** Other names of the manager in its fetch's lambdas (CacheClearRunnable, StartupLambda, CrashHandler, ErrorMapper). */
typealias staticNetworkCallback = RemoteConfigManager
typealias StorageFacade = RemoteConfigManager

object RemoteConfigManager {
    @JvmField
    val instance: RemoteConfigManager = this

    /**
     * Reverses a chained XOR from the last byte down: each byte is XORed with the still-encoded
     * byte before it, then the first byte with a fixed key, and the result is read as UTF-8.
     */
    private val baseUrl: String = run {
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 207).toByte()
        String(bs, Charsets.UTF_8)
    }

    /**
     * 45 minutes in milliseconds (2,700,000) is the age limit for update to apply a cached record.
     */
    private val cacheTimeout by lazy {
        TimeUnit.MINUTES.toMillis(45)
    }

    /**
     * Returned by getEntry when the holder has no current value.
     */
    private val emptyEntry = OnlineConfig()

    val entrySubject: ValueHolder<OnlineConfig> = ValueHolder(emptyEntry)
    val lastFetchTime: ValueHolder<Long> = ValueHolder()

    var refreshJob: Disposable? = null

    /**
     * launchRefresh reads this inside fromCallable, so the client and service are built at
     * subscription time, not when the object loads.
     */
    val serviceLazy = lazy {
        val _client: OkHttpClient = HttpClientFactory.create(true, true)
        val client = _client.newBuilder().addInterceptor(DecryptingInterceptor()).build()
        val gson = Gson().newBuilder().setFieldNamingStrategy(SerializedFieldNamer()).create()
        val retrofit = Retrofit.Builder().baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client)
            .build()
        retrofit.create(ConfigApi::class.java)
    }

    /**
     * Both values change under the object's lock, which getValues and getEntry also hold.
     */
    fun store(o: OnlineConfig) {
        synchronized(this) {
            entrySubject.update(o)
            lastFetchTime.update(System.currentTimeMillis())
        }
    }

    /**
     * A response without data becomes an ApiResponseException, so it goes to ErrorMapper instead
     * of store. OnlineConfigConsumer runs before the switch to the main thread, and store runs
     * after it.
     */
    private fun launchRefresh() {
        refreshJob = Observable.fromCallable { serviceLazy.value }
            .flatMap { it.fetchAppConfig(null) }
            .map { it.data ?: throw ApiResponseException(it.message, it.code, it.message) }
            .doOnNext(OnlineConfigConsumer)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(CacheClearRunnable)
            .subscribeBy(onError = ErrorMapper, onNext = { store(it) })
    }

    @Synchronized
    fun getValues(): Map<String, String>? {
        return this.entrySubject.current()?.params
    }

    fun getStorage(): Logger.EventRegistry = Logger.tag(
        ByteStrings.decode(byteArrayOf(), 166)
    )

    /** The fetch's event log (ClearConfigAction's): the same tagged log. */
    fun getTracker(): Logger.EventRegistry = getStorage()

    /** The config's fetch record that OlCfgUpdateWork checks: when it was fetched and the key it is kept under. */
    val entryProvider: RemoteConfigManager get() = this
    fun fetchTime(): Long = lastFetchTime.current() ?: 0L
    fun storageKey(): String = ByteStrings.decode(byteArrayOf(), 152)

    /**
     * Returns an empty string both when the key is absent and when there are no params.
     */
    fun lookup(s: String) = getValues()?.get(s).orEmpty()

    @Synchronized
    fun getEntry(): OnlineConfig = entrySubject.current() ?: emptyEntry

    /**
     * If a fetch is still running, an unforced call only logs and returns, while a forced call
     * cancels that fetch and starts another.
     */
    fun update(z: Boolean) {
        val job = refreshJob
        if (job != null && !job.isDisposed) {
            val bs = byteArrayOf()
            if (bs.isNotEmpty()) {
                for (i in 10 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 55).toByte()
            }
            getStorage().log(String(bs, Charsets.UTF_8))
            if (!z) {
                return
            }
        }
        if (z) {
            refreshJob?.dispose()
            refreshJob = null
        }

        if (z) {
            launchRefresh()
        } else {
            // When no record is stored (onComplete), this goes straight to a network fetch.
            AdRepository.instance.cacheDao()
                .findByKey(ByteStrings.decode(byteArrayOf(), 152))
                .subscribeOn(Schedulers.io())
                .subscribeBy(
                    onError = CrashHandler,
                    onComplete = { launchRefresh() },
                    onSuccess = { record ->
                        // A fresh cached copy is only applied while the current config is not valid
                        val fresh = abs(record.lastFetch - System.currentTimeMillis()) < cacheTimeout
                        val cached = if (fresh && !getEntry().hasAnyConfig()) {
                            // For example, a record fetched 10 minutes ago gives 600,000 <
                            // 2,700,000, so it is parsed if the current config reports none.
                            // Because of abs, a timestamp ahead of the clock by less than the
                            // limit also counts as fresh.
                            JsonHelper.fromJson(record.json, OnlineConfig::class.java)
                        } else {
                            null
                        }
                        if (cached != null && cached.hasAnyConfig()) {
                            // This callback runs on the io thread, so the save is moved to the
                            // main thread.
                            GlobalScope.launch(Dispatchers.Main) {
                                OnlineConfigSaver(cached).save()
                            }
                            val bs = byteArrayOf()
                            if (bs.isNotEmpty()) {
                                for (i in 24 downTo 1) {
                                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                                }
                                bs[0] = (bs[0].toInt() xor 177).toByte()
                            }
                            getStorage().log(String(bs, Charsets.UTF_8))
                        } else {
                            // Reached when the record is stale, when the current config already
                            // has values, or when the parsed copy has none.
                            launchRefresh()
                        }
                    }
                )
        }
    }
}
