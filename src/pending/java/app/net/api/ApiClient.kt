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
            .addCallAdapterFactory(oOOOoooo.oooOOOo0(o000OoOO.oooOOOo0.oooOOOo0.o0OooooO.oooOOOo0.oOOoooO0))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ApiClient() }
    }
}
