/*
 * Builds Retrofit service proxies, each over a newly built OkHttpClient that shares one
 * Dispatcher. The client skips system proxies, caches responses on disk under the app cache
 * directory, and adds a header holding the SDK level. It logs full traffic through HttpLogger, and
 * the caller's customization runs after these defaults. Gson converts response bodies.
 */
package app.network.client

import android.os.Build
import app.cache3.AppContext
import app.db.functional.Consumer2
import app.network.client.adapter.AppCallAdapterFactory
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit

internal object RetrofitFactory {

    /**
     * Shared by every client built here, so OkHttp's concurrency limits apply across all services
     * together.
     */
    val dispatcherLazy = lazy { Dispatcher() }

    fun <T> createService(baseUrl: String, service: Class<T>, customization: Consumer2<OkHttpClient.Builder>?): T {
        val builder = OkHttpClient.Builder()
        builder.dispatcher(dispatcherLazy.value)
        // Returns NO_PROXY for every URI, so requests connect directly even when the device has a
        // system proxy.
        builder.proxySelector(object : ProxySelector() {
            override fun select(uri: URI?): List<Proxy> {
                return listOf(Proxy.NO_PROXY)
            }

            override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {
            }

        })
        
        //OkHttp磁盘缓存，10M的缓存空间，实现了自动删除，LRU算法
        val file = File(
            AppContext.context.cacheDir,
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 138)
        )
        val cache = Cache(file, (10 * 1024 * 1024).toLong())
        builder.cache(cache)

        //自定义header
        builder.addInterceptor(HeaderInterceptor(buildString {
            append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 220))
            // On API level 34, the header value is the fixed prefix followed by "34;".
            append(Build.VERSION.SDK_INT)
            append(';')
        }))

        //超时设置
        builder.connectTimeout(10, TimeUnit.SECONDS)
        // Reads and writes may each run for 300 seconds, while connecting still fails after 10
        // seconds.
        builder.writeTimeout(5 * 60, TimeUnit.SECONDS)
        builder.readTimeout(5 * 60, TimeUnit.SECONDS)
        builder.retryOnConnectionFailure(true)
        // 设置日志打印
        val logging = HttpLoggingInterceptor(HttpLogger())
        logging.level = HttpLoggingInterceptor.Level.BODY
        builder.addInterceptor(logging)

        // Applied last, so the consumer can override any default set above; null skips this step.
        customization?.accept(builder)
        val okHttpClient = builder.build()

        //Retrofit构建
        val retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.createWithScheduler(io.reactivex.rxjava3.schedulers.Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(AppCallAdapterFactory(null))
            .build()

        // Retrofit asks call adapter factories in the order they were added, so the RxJava3
        // factory gets first claim on each return type before AppCallAdapterFactory.
        return retrofit.create(service)
    }
    class HeaderInterceptor(private val headerValue: String) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            // An empty value passes the request through untouched; otherwise header() replaces any
            // existing header of that name.
            return if (headerValue.isNotEmpty()) {
                val newRequest = request.newBuilder()
                    .header(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 115), headerValue)
                    .method(request.method(), request.body())
                    .build()
                chain.proceed(newRequest)
            } else {
                chain.proceed(request)
            }
        }

    }
}
