/*
 * Fetches the current time from a remote JSON endpoint over one OkHttp client and returns it as
 * epoch seconds. Callers share one process-wide instance through getInstance, which builds it on
 * first use under a lock.
 */
package app.time.client

import android.util.Log
import app.util.ByteStrings
import support.text.StringDecoder
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit

class TimeClient {

    @JvmField var builder: OkHttpClient.Builder = OkHttpClient.Builder()
        .readTimeout(3000, TimeUnit.MILLISECONDS)
        .writeTimeout(3000, TimeUnit.MILLISECONDS)

    /**
     * Built once at construction, so later changes to builder do not reach this client.
     */
    @JvmField var client: OkHttpClient = builder.build()

    init {
        StringDecoder.decode(byteArrayOf(), 81)
    }

    // Reads the remote time in milliseconds and returns it in seconds
    fun fetchTime(): String {
        val request = Request.Builder().url(StringDecoder.decode(byteArrayOf(), 99)).build()
        // execute blocks the calling thread, so this must run off the Android main thread.
        val response = client.newCall(request).execute()
        var s = response.body()?.string()
        var timeRes = Gson().fromJson(s, TimeResponse::class.java)
        // A reply without a data object throws here, and non-numeric text makes parseLong throw.
        var time: String? = timeRes.data!!.text
        Log.d(ByteStrings.decode(byteArrayOf(), 247), StringDecoder.decode(byteArrayOf(), 209) + time)
        var epochMs: Long = java.lang.Long.parseLong(time)
        // Integer division drops the remainder, so 12345 ms gives "12".
        val epochSeconds = epochMs / 1000
        return epochSeconds.toString()
    }

    companion object {
        @JvmField val lazyInstance: Lazy<TimeClient> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TimeClient() }

        init {
            StringDecoder.decode(byteArrayOf(), 187)
            ByteStrings.decode(byteArrayOf(), 60)
        }

        fun getInstance(): TimeClient = lazyInstance.value
    }
}
