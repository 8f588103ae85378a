/*
 * Compresses one gallery image in the background, then rotates, optionally mirrors and downsizes
 * the result and publishes it to the screen state. The output folder is picked from the external
 * storage state and created if needed before the compressor is configured and started. Its
 * callback drives `viewModel.compressResult`: null on start or error, and a success `Resource`
 * holding a `FaceCrop` once the image is ready.
 */
package app.gallery.vm

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Environment
import app.common.lib.base.arch.data.Resource.Success as Resource
import app.base.core.AppComponentHolder as AppComponentBuilder
import app.download.util.ImageUtils
import app.download.util.Logger
import app.util.builder.appender.StringBuilderDecoder
import app.strings.ByteStringDecoder
import codec.text.TextDecoder
import com.mc.cpyr.lib_camera.FaceType
import compress.CompressCallback
import compress.CompressListener
import compress.builder.Compressor
import app.contact.parcel.FaceCrop
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File

/**
 * Holds the inputs of one compression job; `rotation` is in degrees, as `Matrix.postRotate`
 * expects, and `mirror` equal to 0 requests a horizontal flip.
 */
class CompressBgTask(
    private val viewModel: GalleryUiState,
    private val context: Context,
    private val sourcePath: String,
    private val rotation: Int,
    private val mirror: Int
) {


    /**
     * 压缩图片
     */
    fun compress() {
        val compressor = Compressor(this.context)
        // The listener is registered before `compress()` runs so it receives this job's events
        // together with the source path.
        compressor.listeners.add(CompressListener(compressor, sourcePath))
        var path = ""
        val s: String = ByteStringDecoder.decode(byteArrayOf(), 54)

        val state: String = Environment.getExternalStorageState()
        // External app storage is used when the state matches the decoded value or the storage
        // cannot be removed; otherwise the folder goes under the internal files directory.
        if (s == state
            || !Environment.isExternalStorageRemovable()
        ) {
            path = AppComponentBuilder.baseAppComponent.context().getExternalFilesDir("")?.absolutePath +
                ByteStringDecoder.decode(byteArrayOf(), 95)
        } else {
            path = StringBuilderDecoder.appendDecoded(
                byteArrayOf(), 250,
                StringBuilder().append(AppComponentBuilder.baseAppComponent.context().filesDir.absolutePath)
            )
        }

        val file = File(path)
        // Creating the folder first gives the compressor an existing output directory.
        if (!file.exists()) {
            file.mkdirs()
        }
        compressor.outputDir = path
        compressor.quality = 100
        compressor.callback = object : CompressCallback {
            override fun onError(throwable: Throwable?) {
                GlobalScope.launch(Dispatchers.Main) {
                    // Observers get null both here and in `onStart`, so a null value alone does
                    // not tell a failure from a job that has just begun.
                    viewModel.compressResult.postValue(null)
                    Logger.getLogger().log(TextDecoder.decode(byteArrayOf(), 8) + throwable?.message)
                }
            }


            override fun onStart() {
                GlobalScope.launch(Dispatchers.Main) {
                    viewModel.compressResult.postValue(null)
                    Logger.getLogger().log(ByteStringDecoder.decode(byteArrayOf(), 148))
                }
            }


            override fun onSuccess(file: File?) {
                Logger.getLogger().log(
                    TextDecoder.decode(byteArrayOf(), 56) + file?.path +
                        ByteStringDecoder.decode(byteArrayOf(), 217) + file?.length()
                )
                var bitmap: Bitmap? = null
                if (file != null && file.exists()) {
                    val matrix = Matrix()
                    // Because the size scale is added later with `preScale`, points are scaled
                    // first, then rotated by the negated angle, then mirrored.
                    matrix.postRotate(-rotation.toFloat())
                    if (mirror == 0) {
                        matrix.postScale(-1f, 1f)
                    }
                    val bitmap2 = BitmapFactory.decodeFile(file.path)
                    var i = bitmap2.width
                    var i2 = bitmap2.height
                    // Each pass shrinks both sides by 20% until neither exceeds 2000; for example,
                    // 3000x2000 becomes 2400x1600, then 1920x1280, a factor of 0.64.
                    while (i > 2000 || i2 > 2000) {
                        i = (i.toFloat() * 0.8f).toInt()
                        i2 = (i2.toFloat() * 0.8f).toInt()
                    }
                    // scale the whole image down to the reduced size instead of cutting out its top-left part
                    matrix.preScale(i.toFloat() / bitmap2.width, i2.toFloat() / bitmap2.height)
                    // Filtering is on, so the scaled and rotated pixels are smoothed instead of
                    // taken from the nearest pixel.
                    bitmap = Bitmap.createBitmap(bitmap2, 0, 0, bitmap2.width, bitmap2.height, matrix, true)
                }
                Logger.getLogger().log(
                    ByteStringDecoder.decode(byteArrayOf(), 131) + bitmap?.width +
                        ByteStringDecoder.decode(byteArrayOf(), 202) + bitmap?.height
                )
                // The Base64 text is made from the transformed bitmap, not from the compressed
                // file on disk.
                val encodeBitmapToBase64: String = ImageUtils.encodeBitmapToBase64(bitmap)
                val data = FaceCrop(
                    fileAbsolutePath = file?.path,
                    bitmap = bitmap,
                    base64 = encodeBitmapToBase64,
                    faceType = FaceType.BACK_CHILDHOOD
                )
                // Only this publishing step is moved to the main dispatcher; the decoding and
                // transforming above stay on the thread that calls `onSuccess`.
                GlobalScope.launch(Dispatchers.Main) {
                    viewModel.compressResult.postValue(Resource(data))
                }
            }
        }
        // Runs only after the folder, quality and callback are set, because the compressor reads
        // them when the job starts.
        compressor.compress()
    }
}
