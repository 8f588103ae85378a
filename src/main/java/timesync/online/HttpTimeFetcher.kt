/*
 * Gets network time from the HTTP Date header of a server response and passes any positive result
 * to CachedTimeHolder, CachedTimeStore and FlagStore. fetchTime picks a server and calls
 * fetchTimeFrom, retrying once against a fixed address if that throws, then returns
 * CachedTimeHolder's value.
 */
package timesync.online

import java.net.HttpURLConnection
import java.net.URL
import kotlin.random.Random
import app.download.util.Logger
import base.prefs.FlagStore
import app.strings.ByteStringDecoder
import support.text.StringDecoder

object HttpTimeFetcher {

    val syncFlagLazy = lazy { SyncFlag() }
    private val servers = listOf<String>()

    init {
        StringDecoder.decode(byteArrayOf(), 51)
    }

    /**
     * Fetches the time from a randomly chosen server, falling back to a fixed one on failure,
     * and stores a positive result.
     */
    @Synchronized
    fun fetchTime(): Long {
        val server = servers[Random.nextInt(servers.size)]
        val time = try {
            fetchTimeFrom(server)
        } catch (e: Exception) {
            Logger.error(ByteStringDecoder.decode(byteArrayOf(), 33) + server + StringDecoder.decode(byteArrayOf(), 73) + e.message)
            fetchTimeFrom(ByteStringDecoder.decode(byteArrayOf(), 17))
        }
        Logger.info(StringDecoder.decode(byteArrayOf(), 17) + time + StringDecoder.decode(byteArrayOf(), 109) + server)
        // A zero result, from a non-200 status or a missing Date header, leaves every cache
        // unchanged, so the earlier value is returned.
        if (time > 0L) {
            CachedTimeHolder.cachedTime = time
            // CachedTimeStore writes only when it holds no time yet, so after the first sync this
            // call may change nothing.
            CachedTimeStore.setCachedTime(time)
            FlagStore.putLong(StringDecoder.decode(byteArrayOf(), 195), time)
        }
        return CachedTimeHolder.cachedTime
    }

    /**
     * Returns the server's Date header on HTTP 200, otherwise 0.
     */
    fun fetchTimeFrom(url: String): Long {
        return try {
            val connection = URL(url).openConnection()
            val httpConnection = connection as HttpURLConnection
            httpConnection.requestMethod = ByteStringDecoder.decode(byteArrayOf(), 47)
            // Connecting and reading each wait at most 3000 ms before throwing.
            httpConnection.connectTimeout = 3000
            httpConnection.readTimeout = 3000
            httpConnection.connect()
            val date = if (httpConnection.responseCode == 200) {
                httpConnection.date
            } else {
                0L
            }
            httpConnection.disconnect()
            date
        } catch (e: Exception) {
            throw e
        }
    }
}
