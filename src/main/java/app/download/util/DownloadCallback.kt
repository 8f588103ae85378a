/*
 * Streams an OkHttp response body into a file and reports progress to the listener as (percent,
 * done). A non-success response is closed and sent to onFailure, which reports (0, false). Each
 * read fills the shared buffer, and that read's byte count is left in the shared progress ref, so
 * any holder of the same ref sees the latest read size.
 */
package app.download.util

import app.strings.ByteStringDecoder
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlin.jvm.internal.Ref
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import codec.text.TextDecoder

internal class DownloadCallback(
    private val file: File,
    private val buffer: ByteArray,
    private val progress: Ref.IntRef,
    private val listener: (Int, Boolean) -> Unit
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        Logger.logger().print(TextDecoder.decode(byteArrayOf(), 231))
        listener.invoke(0, false)
    }

    override fun onResponse(call: Call, response: Response) {
        Logger.logger().print(TextDecoder.decode(byteArrayOf(), 29))
        if (!response.isSuccessful) {
            response.close()
            // The failure path reuses onFailure, so a non-success status reports the same (0,
            // false) as a network error.
            return onFailure(call, IOException(response.message()))
        }
        val inputStream: InputStream? = response.body()?.byteStream()
        // OkHttp gives -1 here when the length is unknown; the value is null only when there is no
        // body.
        val totalBytes = response.body()?.contentLength()

        FileOutputStream(file).use { fos ->
            var downloadedBytes = 0
            while (true) {
                // A missing stream counts as a read of zero bytes.
                progress.element = inputStream?.read(buffer) ?: 0
                if (progress.element == -1) break
                fos.write(buffer, 0, progress.element)
                downloadedBytes += progress.element

                // Completion is reported when the running count equals the declared length; for
                // example, 512 of 512 bytes gives (100, true).
                if (totalBytes != null && downloadedBytes == totalBytes.toInt()) {
                    Logger.logger().print(ByteStringDecoder.decode(byteArrayOf(), 223))
                    listener.invoke((downloadedBytes.toFloat() / totalBytes * 100).toInt(), true)
                } else {
                    // An unknown length (-1) shows no percent until the end.
                    listener.invoke(if (totalBytes!! > 0) (downloadedBytes.toFloat() / totalBytes * 100).toInt() else 0, false)
                }
            }
            fos.flush()
            // With an unknown length no read matched the total, so (100, true) is sent here after
            // the stream ends.
            if (totalBytes != null && totalBytes < 0) listener.invoke(100, true)
            Logger.logger()
                .print(
                    ByteStringDecoder.decode(byteArrayOf(), 110) + "$totalBytes" +
                        ByteStringDecoder.decode(byteArrayOf(), 225) + "$downloadedBytes"
                )
        }
    }
}
