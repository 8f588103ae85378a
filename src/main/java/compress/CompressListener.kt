package compress

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import compress.builder.Compressor
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

/** One picture of a [Compressor]'s run: the file at [sourcePath], written again as JPEG into the compressor's folder. */
class CompressListener(private val compressor: Compressor, val sourcePath: String) {
    fun compress(): File {
        val bitmap = BitmapFactory.decodeFile(sourcePath) ?: throw FileNotFoundException(sourcePath)
        val target = File(compressor.outputDir, System.currentTimeMillis().toString() + "_" + File(sourcePath).nameWithoutExtension + ".jpg")
        FileOutputStream(target).use { bitmap.compress(Bitmap.CompressFormat.JPEG, compressor.quality, it) }
        return target
    }
}
