/*
 * Retrofit interface that streams a file's body from an absolute URL.
 */
package app.network.api

import io.reactivex.rxjava3.core.Observable as FutureResult
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadApi {
    @Streaming
    @GET
    fun downloadFile(@Url url: String): FutureResult<ResponseBody>
}
