/*
 * Saves a bitmap to shared storage as a full-quality JPEG, and turns a bitmap into Base64 text.
 * saveToGallery2 builds a timestamped file name and picks a directory relative to external
 * storage, based on a ROM check or on which DCIM subfolders exist, then creates that directory. On
 * the IO dispatcher it then either writes the file directly and broadcasts its file URI (below API
 * 29), or inserts a MediaStore row and streams the JPEG into the URI it returns. The object keeps
 * no fields between calls.
 */
package app.download.util

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import app.common.format.builder.StringBuilders
import app.util.ByteStrings
import app.device.rom.check.RomChecker
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import text.cipher.StringCipher

object ImageUtils {
    init {
        // 类加载时解码一次，结果不使用
        ByteStrings.decode(byteArrayOf(), 234)
    }

    /**
     * Returns true after a direct write below API 29. On API 29 and up it returns false only when
     * the MediaStore insert gives no URI. Exceptions from the file or stream calls are not caught
     * here and reach the caller.
     */
    suspend fun saveToGallery2(context: Context, bitmap: Bitmap): Boolean {
        // 1. 生成唯一文件名
        val filename = StringBuilders.buildFileName(
            byteArrayOf(), 103,
            StringBuilder().append(StringCipher.decode(byteArrayOf(), 115)).append(System.currentTimeMillis())
        )

        // 2. 选择保存目录
        val destinationDir = if (RomChecker.isMatchedRom()) {
            // On a matching ROM the folder is built from the Pictures directory name instead of
            // DCIM.
            StringBuilders.buildRelativePath(
                byteArrayOf(), 179,
                StringBuilder().append(Environment.DIRECTORY_PICTURES).append(File.separator)
            )
        } else {
            // 优先使用 DCIM 下已存在的子目录，否则用 DCIM
            val root = Environment.getExternalStorageDirectory()
            val dcim = File(root, Environment.DIRECTORY_DCIM)
            // The first matching branch wins, and each branch also needs DCIM itself to exist.
            // When neither subfolder is found, the result below becomes DCIM/DCIM.
            val targetSub = when {
                dcim.exists() && File(dcim, StringCipher.decode(byteArrayOf(), 38)).exists() -> ByteStrings.decode(byteArrayOf(), 243)
                dcim.exists() && File(dcim, ByteStrings.decode(byteArrayOf(), 30)).exists() -> ByteStrings.decode(byteArrayOf(), 18)
                else -> Environment.DIRECTORY_DCIM
            }
            Environment.DIRECTORY_DCIM + File.separator + targetSub
        }

        // 3. 直接拿本体路径
        val file = File(Environment.getExternalStorageDirectory(), destinationDir)
        // The mkdirs result is not checked, so a failed creation shows up only when the file
        // stream is opened.
        if (!file.exists()) file.mkdirs()

        val mediaFile = File(file, filename)
        Logger.getInstance().d("${ByteStrings.decode(byteArrayOf(), 133)}$mediaFile")

        return withContext(Dispatchers.IO) {
            // The version check sits inside the IO context, so both storage paths do their
            // blocking work off the caller's thread.
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
                // Android 9 及以下：物理写入
                Logger.getInstance().d("${StringCipher.decode(byteArrayOf(), 199)}$mediaFile")
                FileOutputStream(mediaFile).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                }
                context.sendBroadcast(Intent(StringCipher.decode(byteArrayOf(), 143), Uri.fromFile(mediaFile)))
                true
            } else {
                // Android 10 及以上：MediaStore
                val contentValues = ContentValues().apply {
                    put(StringCipher.decode(byteArrayOf(), 163), ByteStrings.decode(byteArrayOf(), 37))
                    put(StringCipher.decode(byteArrayOf(), 168), filename)
                    put(StringCipher.decode(byteArrayOf(), 117), StringCipher.decode(byteArrayOf(), 106))
                    put(StringCipher.decode(byteArrayOf(), 39), StringCipher.decode(byteArrayOf(), 82))
                    put(StringCipher.decode(byteArrayOf(), 34), ByteStrings.decode(byteArrayOf(), 149))
                }

                // A null URI means no row was created; the elvis below maps that to false without
                // writing any bytes.
                val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                uri?.let {
                    context.contentResolver.openOutputStream(it).use { out ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out!!)
                    }
                    true
                } ?: false
            }
        }
    }

    /**
     * A null bitmap compresses nothing, so the result is the Base64 of an empty array.
     * Base64.DEFAULT also inserts line breaks into longer output.
     */
    fun encodeBitmapToBase64(bitmap: Bitmap?) : String {
        ByteArrayOutputStream().use { outputStream ->
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.flush()
            val imageBytes = outputStream.toByteArray()
            return Base64.encodeToString(imageBytes, Base64.DEFAULT)
        }
    }
}
