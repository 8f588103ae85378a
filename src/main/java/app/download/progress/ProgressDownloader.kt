package app.download.progress

import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

/**
 * Downloads [url] on a thread of its own, reading and dropping the body, and reports its progress to [listener]
 * (the speed test's client). [release] stops the download at the next chunk.
 */
class ProgressDownloader(private val url: String, private val listener: ProgressListener) {
    @Volatile
    private var released = false

    fun start() {
        thread(name = "speed-test") {
            try {
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.connectTimeout = 10_000
                connection.readTimeout = 10_000
                try {
                    val total = connection.contentLengthLong
                    connection.inputStream.use { input ->
                        val buffer = ByteArray(8192)
                        var downloaded = 0L
                        while (!released) {
                            val count = input.read(buffer)
                            if (count < 0) break
                            downloaded += count
                            listener.update(total, downloaded, count.toLong())
                        }
                    }
                    listener.onFinished(!released)
                } finally {
                    connection.disconnect()
                }
            } catch (e: Exception) {
                listener.onFailed(e)
            } finally {
                listener.onClose()
            }
        }
    }

    fun release() {
        released = true
    }
}
