/*
 * Handles the gallery's confirm button. When the magnifier flags a pending save, the visible
 * PhotoView is rendered to a bitmap and written as a timestamp-named JPEG in the gallery's output
 * directory. A broadcast carrying the new file's URI follows, and the source image is deleted. The
 * flag is then cleared and the gallery closes; without the flag it just closes.
 */
package app.gallery.listener

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import text.cipher.StringCipher
import app.common.file.FileUtils
import app.gallery.R
import app.gallery.magnifier.MagnifierState
import app.gallery.ui.GalleryActivity
import app.strings.ByteStringDecoder
import uk.co.senab.photoview.PhotoView
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale

class GalleryImageSaveListener(private val gallery: GalleryActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        if (MagnifierState.isSaving) {
            // The view holder for currentPosition must already be bound, or the !! throws.
            val view = gallery.binding.viewPager
                .findViewHolderForAdapterPosition(gallery.currentPosition)!!.itemView
                .findViewById<PhotoView>(R.id.photo)
            view.isDrawingCacheEnabled = true
            // The bitmap is copied while the drawing cache is still enabled, before the cache is
            // turned off again.
            val originbitmap = Bitmap.createBitmap(view.drawingCache)
            view.isDrawingCacheEnabled = false
            val externalStoragePath = gallery.outputDir
            val outputFile = File(
                externalStoragePath,
                SimpleDateFormat(ByteStringDecoder.decode(byteArrayOf(), 56), Locale.US)
                    .format(System.currentTimeMillis()) + ByteStringDecoder.decode(byteArrayOf(), 224)
            )
            try {
                val outStream = FileOutputStream(outputFile)
                // A failed open or compress returns early, which leaves the flag set, the source
                // image kept and the gallery open.
                if (!originbitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream)) return
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                return
            } catch (e: IOException) {
                e.printStackTrace()
                return
            }
            val intent = Intent(StringCipher.decode(byteArrayOf(), 230))
            val uri = Uri.fromFile(outputFile)
            intent.setData(uri)
            gallery.sendBroadcast(intent)

            // delete image
            FileUtils.delete(gallery.items[gallery.currentPosition].path)
            MagnifierState.isSaving = false
            gallery.finish()
        } else {
            gallery.finish()
        }
    }
}
