/*
 * Observes a Base64-encoded image string. On every emission it first dismisses the host's
 * animation dialog. For non-empty input it decodes the bytes into a bitmap, wraps that in a
 * drawable sticker and adds it to the host's sticker view. For null or empty input it only logs.
 */
package app.changebg.edit.callbacks

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import androidx.lifecycle.Observer
import app.background.edit.BackgroundEditActivity
import app.ads.dialog.ChangeBgAniDialog
import app.download.util.Logger
import app.changebg.main.ui.sticker.AddStickerRunnable
import app.changebg.main.ui.sticker.DrawableSticker
import app.strings.ByteStringDecoder
import com.mc.cpyr.molule_change_background.sticker.StickerView

class StickerBitmapObserver<T>(private val host: BackgroundEditActivity) : Observer<String?> {
    override fun onChanged(base64: String?) {
        // The cast requires the host's lazyAdapter to hold a ChangeBgAniDialog. Dismissing it
        // before the null check closes the dialog even when no image arrives.
        val dialog = host.lazyAdapter as ChangeBgAniDialog
        dialog.dismiss()
        if (base64 != null && base64.isNotEmpty()) {
            Logger.logger().log(ByteStringDecoder.decode(byteArrayOf(), 149))
            val bytes = Base64.decode(base64, Base64.DEFAULT)
            // BitmapFactory returns null when the bytes do not form a decodable image.
            val bitmap: Bitmap? = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            val drawable = BitmapDrawable(host.resources, bitmap)
            val view: StickerView = host.stickerView
            val sticker = DrawableSticker(drawable)
            // Add now if the view is laid out, otherwise post the addition to the view
            if (view.isLaidOut) {
                view.addSticker(sticker, 1)
            } else {
                view.post(AddStickerRunnable(view, sticker, 1))
            }
        } else {
            Logger.logger().log(ByteStringDecoder.decode(byteArrayOf(), 208))
        }
    }
}
