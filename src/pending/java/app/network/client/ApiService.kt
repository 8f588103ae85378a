package app.network.client

import O00O00O0.oooOOOo0.o0O0oOo0
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

internal interface ApiService {

    @GET
    fun fetchUrl(@Url url: String): o0O0oOo0<ResponseBody>
}
