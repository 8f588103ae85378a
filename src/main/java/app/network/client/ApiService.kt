/*
 * Retrofit endpoint sending a GET to whatever absolute URL each call passes.
 */
package app.network.client

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

internal interface ApiService {

    @GET
    fun fetchUrl(@Url url: String): Deferred<ResponseBody>
}
