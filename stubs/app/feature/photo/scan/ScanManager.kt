// Stand-in for the photo recognition service (outside code: a cloud image recognizer, not rebuilt here). It takes the
// scan page's calls and recognizes nothing: the kind of result stays empty.
package app.feature.photo.scan

import android.content.Context
import androidx.lifecycle.MutableLiveData

object ScanManager {
    /** The size that the image is scaled to before it is sent. */
    @JvmStatic var targetWidth = 1080
    @JvmStatic var targetHeight = 1920

    /** The kind of the last recognized result; the edit dialog is opened with it. */
    @JvmStatic val type = MutableLiveData("")

    /** Recognizes the image at [path]; the stand-in has no service to ask, so it reports nothing. */
    @JvmStatic
    fun recognize(context: Context, path: String, width: Int, height: Int): Boolean = false
}
