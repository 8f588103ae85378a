/*
 * Top-level file helpers. They return the public DCIM path, cut the file name out of a path using
 * either slash style, and copy one file byte for byte. The copy returns a success flag and logs
 * any exception instead of throwing it.
 */
package app.cache3

import android.os.Environment
import android.util.Log
import support.text.StringDecoder
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

/**
 * @return DCIM目录路径
 */
fun getDcimDirectory(): String {
    return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath
}

/**
 * @param filePath 文件路径
 * @return 文件名称
 */
fun getFileName(filePath: String): String {
    // This takes whichever of '/' and '\\' comes last. If the path has neither, lastIndexOf gives
    // -1 and +1 gives 0, so the whole string is returned. For example, "a/b\\c.mp4" gives "c.mp4".
    return filePath.substring(Math.max(filePath.lastIndexOf('/'), filePath.lastIndexOf('\\')) + 1)
}

/**
 * @param sourceFilePath  源文件路径
 * @param targetFilePath  目标文件路径
 * @return 是否成功拷贝文件
 */
fun copyFile(sourceFilePath: String, targetFilePath: String): Boolean {
    try {
        val sourceFile: File = File(sourceFilePath)
        // The source is checked before the target is opened, so a failed check leaves the target
        // untouched.
        if (!sourceFile.exists() || !sourceFile.isFile || !sourceFile.canRead()) {
            return false
        }

        val inputStream: InputStream = FileInputStream(sourceFilePath)
        val outputStream: OutputStream = FileOutputStream(targetFilePath)

        var readNumber: Int
        val buffer = ByteArray(1024)

        // read returns -1 at end of file, and each chunk is written using readNumber, so a short
        // last chunk is not padded.
        while (-1 != inputStream.read(buffer).also { readNumber = it }) {
            outputStream.write(buffer, 0, readNumber)
        }

        inputStream.close()
        outputStream.flush()
        outputStream.close()
        return true
    } catch (ex: Exception) {
        // The exception's message is logged at debug level, and control then falls through to
        // return false.
        Log.d(StringDecoder.decode(byteArrayOf(), 42), StringDecoder.decode(byteArrayOf(), 216) + ex.message)
    }

    return false
}
