package ad.ui.cache

import app.debug.AppProxy
import io.reactivex.rxjava3.core.Observable
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.atomic.AtomicReference

/** The news server's client (ChannelApi), its cached tab list, and the source type that the feed pages read from. */
object Api {
    /** The news server's base URL: the app hides its own, so a setting (or a test) points it at a server. */
    @JvmStatic
    var baseUrl: String = "http://localhost/"
        set(value) {
            field = value
            service = null
        }

    private var service: ChannelApi? = null

    @JvmField
    val client = this

    /** The project id that the news server's calls carry (pid). */
    fun token(): String = AppProxy.getProjectId()

    /** The channel that the news server's calls carry (cha). */
    fun userId(): String = AppProxy.getChannel()

    /** The last tab list that was read, if any. */
    @JvmField
    val tabCache = AtomicReference<List<TabItem>?>()

    fun service(): ChannelApi = service ?: Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpClient.Builder().addInterceptor(HttpLoggingInterceptor(HttpLogger())).build())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()
        .create(ChannelApi::class.java)
        .also { service = it }

    /** Where a feed's channels and pages come from: the news server or the Baidu CPU channels. */
    interface FeedSource {
        fun getChannels(): Observable<List<TabItem>>

        fun loadFeed(page: Int, size: Int): Observable<List<FeedItem>>
    }
}
