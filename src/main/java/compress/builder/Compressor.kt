package compress.builder

import android.content.Context
import compress.CompressCallback
import compress.CompressListener

/**
 * Compresses the pictures that its [listeners] name into [outputDir] at JPEG [quality], each on a worker thread;
 * [callback] hears each one's start and its result there.
 */
class Compressor(val context: Context) {
    val listeners: MutableList<CompressListener> = ArrayList()
    var outputDir: String = context.cacheDir.absolutePath
    var quality: Int = 80
    var callback: CompressCallback? = null

    fun compress() {
        for (listener in listeners) {
            Thread {
                callback?.onStart()
                try {
                    callback?.onSuccess(listener.compress())
                } catch (e: Exception) {
                    callback?.onError(e)
                }
            }.start()
        }
    }
}
