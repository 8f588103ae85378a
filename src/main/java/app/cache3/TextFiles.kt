/*
 * Writes a string to a path as UTF-8 and reads a file back into a string, logging each call
 * through FileLogger before any work. Writing replaces the file's contents, creating the file and
 * its parent directories when missing, and reports success as a Boolean. Reading returns null for
 * an empty path, a path judged not to exist, or any Exception while reading. The existence check
 * falls back to FilePaths.toFileOrNull and, on Android 10 and later, to a ContentResolver probe of
 * the path parsed as a Uri.
 */
package app.cache3

import android.net.Uri
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.Charset
import support.text.StringDecoder
import codec.text.TextDecoder
import app.cache3.AppContext as CommonResources
import app.cache3.CacheManager as FilePaths
import app.core.util.log.core.FileLogger
import app.core.util.log.core.logDebug
import app.core.util.log.core.logInfo

/** 文件文本读写工具 */
object TextFiles
{
    init
    {
        StringDecoder.decode(byteArrayOf(), 86)
    }

    // 写入文本到文件（文件不存在时创建文件和目录）
    fun writeText(absPath: String, text: String): Boolean
    {
        FileLogger.instance.logInfo(tag = StringDecoder.decode(byteArrayOf(), 6), msg = StringDecoder.decode(byteArrayOf(), 169) + absPath)

        // An empty path fails before the file system is touched.
        if (absPath.isEmpty())
        {
            FileLogger.instance.logDebug(tag = TextDecoder.decode(byteArrayOf(), 95), msg = StringDecoder.decode(byteArrayOf(), 220))
            return false
        }

        val file = File(absPath)
        if (!file.exists())
        {
            // Parent directories are created first so createNewFile has a directory to create the
            // file in; the mkdirs result is not checked.
            file.parentFile?.mkdirs()
            file.createNewFile()
        }

        var outputStream: FileOutputStream? = null
        var result = false
        try
        {
            // Append is false, so any existing content is truncated and replaced.
            outputStream = FileOutputStream(file, false) // 注意：此处延迟到 try 中执行，可以 try-catch new 的异常
            outputStream.write(text.toByteArray(Charsets.UTF_8))
            // Set only after the whole byte array is written; a later failure in close does not
            // reset it to false.
            result = true
        }
        catch (e: java.lang.Exception)
        {
            e.printStackTrace()
        }
        finally
        {
            try
            {
                outputStream?.close()
            }
            catch (e: java.lang.Exception)
            {
                e.printStackTrace()
            }
        }

        return result
    }

    // 从文件读取文本
    fun readText(absPath: String): String?
    {
        FileLogger.instance.logInfo(tag = TextDecoder.decode(byteArrayOf(), 116), msg = TextDecoder.decode(byteArrayOf(), 190) + absPath)

        if (absPath.isEmpty())
        {
            FileLogger.instance.logDebug(tag = StringDecoder.decode(byteArrayOf(), 209), msg = StringDecoder.decode(byteArrayOf(), 154))
            return null
        }

        val file = File(absPath)
        val context = CommonResources.context
        // Checks run in order and stop at the first success: the plain file, then the resolved
        // file, then the ContentResolver probe on Q and later.
        val isExist = file.exists() ||
                file.absolutePath.let { absolutePath ->
                    val resolved = FilePaths.toFileOrNull(absolutePath)
                    if (resolved == null) false
                    else if (resolved.exists()) true
                    else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q)
                    {// Android 10 起通过 ContentResolver 判断路径是否存在
                        try
                        {
                            // Only a FileNotFoundException from this call is caught; any other
                            // exception it throws leaves readText.
                            val fd = context.contentResolver.openAssetFileDescriptor(Uri.parse(absolutePath), StringDecoder.decode(byteArrayOf(), 143))
                            if (fd == null) false
                            else
                            {
                                try
                                {
                                    // Opening already succeeded, so the path counts as existing
                                    // even if close throws.
                                    fd.close()
                                    true
                                }
                                catch (e: IOException)
                                {
                                    true
                                }
                            }
                        }
                        catch (e: FileNotFoundException)
                        {
                            false
                        }
                    }
                    else false
                }

        if (!isExist)
        {
            FileLogger.instance.logDebug(tag = StringDecoder.decode(byteArrayOf(), 181), msg = TextDecoder.decode(byteArrayOf(), 100))
            return null
        }

        var inputStream: FileInputStream? = null
        try
        {
            inputStream = FileInputStream(file) // 注意：此处延迟到 try 中执行，可以 try-catch new 的异常
            // The buffer is sized by available() and filled with a single read call; the stream
            // opens the original path, not the resolved one.
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            // The charset name comes from StringDecoder.
            val result = String(buffer, charset = Charset.forName(StringDecoder.decode(byteArrayOf(), 44)))
            try
            {
                inputStream.close()
            }
            catch (e: java.lang.Exception)
            {
                e.printStackTrace()
            }
            return result
        }
        catch (e: java.lang.Exception)
        {
            e.printStackTrace()
        }
        catch (e: Throwable)
        {
            // Throwables that are not Exceptions close the stream and are rethrown rather than
            // turned into null.
            try
            {
                inputStream?.close()
            }
            catch (closeError: java.lang.Exception)
            {
                closeError.printStackTrace()
            }
            throw e
        }

        // Reached only after an Exception was caught above, so the stream is closed here and null
        // is returned.
        try
        {
            inputStream?.close()
        }
        catch (e: java.lang.Exception)
        {
            e.printStackTrace()
        }
        return null
    }

}
