/*
 * Posts a JSON body over a plain OkHttpClient and parses the reply with the app's Gson into an
 * AdRecord. The call runs when the Single is subscribed and blocks that thread.
 */
package app.data.remote.api.upload.service

import app.base.core.baseAppComponent
import io.reactivex.rxjava3.core.Single
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import java.io.IOException

/** The upload service: posts a JSON document to a path and reads the reply. */
class VideoFiles private constructor(private val client: OkHttpClient) {

    fun upload(url: String, json: String): Single<AdRecord> = Single.fromCallable {
        val request = Request.Builder().url(url).post(RequestBody.create(MediaType.parse("application/json"), json)).build()
        client.newCall(request).execute().use {
            // A non-2xx reply fails the Single with an IOException naming the status code.
            if (!it.isSuccessful) throw IOException("HTTP " + it.code())
            // A body that Gson parses to null, such as an empty one, gives an empty AdRecord.
            baseAppComponent.gson().fromJson(it.body()!!.string(), AdRecord::class.java) ?: AdRecord()
        }
    }

    companion object {
        @JvmStatic
        fun create() = VideoFiles(OkHttpClient())
    }
}
