/*
 * Takes a photo with the magnifier's ImageCapture into a timestamp-named file in the fragment's
 * image directory. The fragment's captureMode decides whether the photo is mirrored.
 * SaveImageCallback receives the fragment and the target file to handle the outcome. When
 * imageCapture is null, the click does nothing.
 */
package app.gallery.listener

import android.view.View
import androidx.core.content.ContextCompat
import text.cipher.StringCipher
import app.strings.ByteStringDecoder
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.magnifier.MagnifierFragment
import androidx.camera.core.ImageCapture
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

class MagnifierSaveListener(private val fragment: MagnifierFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val imageCapture = this.fragment.imageCapture
        if (imageCapture != null) {
            val externalStoragePath = this.fragment.imageDir
            val outputFile = File(
                externalStoragePath,
                SimpleDateFormat(ByteStringDecoder.decode(byteArrayOf(), 215), Locale.US)
                    .format(System.currentTimeMillis()) + StringCipher.decode(byteArrayOf(), 67)
            )

            // Setup image capture metadata
            val metadata = ImageCapture.Metadata()

            // Mirror the image horizontally when captureMode is 0
            metadata.isReversedHorizontal = this.fragment.captureMode == 0

            // Create output options object which contains file + metadata
            val outputOptions = ImageCapture.OutputFileOptions.Builder(outputFile).setMetadata(metadata).build()
            // The main executor makes the callback's methods run on the main thread, where the
            // fragment's UI may be used.
            imageCapture.takePicture(
                outputOptions,
                ContextCompat.getMainExecutor(this.fragment.requireContext()),
                SaveImageCallback(this.fragment, outputFile)
            )
        }
    }
}
