package app.net.api

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient {
    private lateinit var httpClient: OkHttpClient

    private val retrofit: Retrofit by lazy {
        httpClient = OkHttpClient.Builder().build()
        Retrofit.Builder()
            .baseUrl(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 10))
            .client(httpClient)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(io.reactivex.rxjava3.schedulers.Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /** The plain client (also the one the Retrofit uses); made here when the Retrofit is not built yet. */
    fun getHttpClient(): OkHttpClient {
        if (!::httpClient.isInitialized) httpClient = OkHttpClient.Builder().build()
        return httpClient
    }

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ApiClient() }
    }
}
