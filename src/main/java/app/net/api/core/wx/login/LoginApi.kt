/*
 * A single lazily made LoginApi shares one OkHttpClient. request(url) returns a builder whose body
 * and callbackOn set the payload and the delivery executor. enqueue turns the body into JSON with
 * the app's Gson, posts it, and hands back the reply text or an error.
 */
package app.net.api.core.wx.login

import app.base.core.baseAppComponent
import io.reactivex.rxjava3.functions.Consumer
import okhttp3.Callback
import okhttp3.Call
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.Executor

/** The login server's API: a request posts its body as JSON and hands the reply's text or the failure on. */
class LoginApi private constructor() {
    private val client = OkHttpClient()

    fun request(url: String) = Request(url)

    inner class Request(private val url: String) {
        private var body: Any? = null
        // By default, callbacks run inline on whichever thread OkHttp reports on.
        private var executor = Executor { it.run() }

        fun body(body: Any?) = apply { this.body = body }

        fun callbackOn(executor: Executor) = apply { this.executor = executor }

        fun enqueue(onSuccess: Consumer<String>, onError: Consumer<Throwable>) {
            // A null body serializes to the text null, which is still posted.
            val json = baseAppComponent.gson().toJson(body)
            // A malformed URL fails here: the error is delivered and nothing is sent.
            val request = try {
                okhttp3.Request.Builder().url(url)
                    .post(RequestBody.create(MediaType.parse("application/json"), json)).build()
            } catch (e: IllegalArgumentException) {
                executor.execute { onError.accept(e) }
                return
            }
            client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) = executor.execute { onError.accept(e) }

                override fun onResponse(call: Call, response: Response) {
                    // The body is read and closed before the hand-off; a non-2xx reply or a
                    // missing body gives null, which is reported as an IOException carrying the
                    // status code.
                    val text = response.use { if (it.isSuccessful) it.body()?.string() else null }
                    executor.execute {
                        if (text != null) onSuccess.accept(text) else onError.accept(IOException("HTTP " + response.code()))
                    }
                }
            })
        }
    }

    companion object {
        private val api by lazy { LoginApi() }

        @JvmStatic
        fun getInstance() = api
    }
}
