package app.net.api

import oo0ooo0o.oooOOOo0.oooOOOo0.oooOOOo0.oOOOoooo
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
            .addCallAdapterFactory(oOOOoooo.oooOOOo0(io.reactivex.rxjava3.schedulers.Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ApiClient() }
    }
}
