/*
 * Provides file-cache helpers: hex-encoding a string's digest, finding the cache directory, and
 * deleting files or directory trees. Path strings pass through toFileOrNull before delete, and
 * delete hands directories to deleteRecursively. The object keeps no state, so calls can come in
 * any order.
 */
package app.cache3

import android.content.Context
import app.strings.ByteStringDecoder
import support.text.StringDecoder
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object CacheManager {

    /**
     * Digests the string's default-charset bytes with the algorithm named by the decoded string
     * and hex-encodes each byte. An empty input, or any caught exception, returns the input
     * unchanged.
     */
    fun md5(string: String): String {
        var result = string
        if (string.isEmpty()) {
            return string
        }
        return try {
            val messageDigest = MessageDigest
                .getInstance(StringDecoder.decode(byteArrayOf(), 176))
            val digest = messageDigest.digest(string.toByteArray())
            val buf = StringBuffer()
            val size = digest.size
            var index = 0
            while (index < size) {
                val b = digest[index]
                // Masking with 255 makes the byte unsigned, so -1 gives ff instead of a negative
                // value. Values below 16, such as 10 giving a, are one character long and get the
                // decoded prefix.
                var i = Integer.toHexString(b.toInt() and 255)
                if (i.length == 1) {
                    i =
                        ByteStringDecoder.decode(byteArrayOf(), 100) + i
                }
                buf.append(i)
                ++index
            }
            result = buf.toString()
            result
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            result
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            result
        } catch (e: IOException) {
            e.printStackTrace()
            result
        }
    }

    /**
     * Null gives false, and a missing path counts as already deleted. An existing non-directory
     * succeeds only if it is a regular file and its delete works.
     */
    fun delete(file: File?): Boolean {
        return if (file == null) {
            false
        } else {
            if (file.isDirectory) {
                deleteRecursively(file)
            } else if (file.exists()) {
                file.isFile && file.delete()
            } else
                true
        }
    }


    fun delete(location: String?): Boolean {
        return delete(toFileOrNull(location))
    }


    fun getCacheDirectory(context: Context): File {
        return context.externalCacheDir ?: context.cacheDir
    }

    fun toFileOrNull(location: String?): File? {
        return if (location != null && location.isNotEmpty())
            File(location)
        else
            null
    }


    /**
     * Deletes child files and recurses into subdirectories before deleting the directory itself.
     * The first failing child returns false, and earlier deletions stay done. A missing path gives
     * true, and an existing non-directory gives false.
     */
    fun deleteRecursively(file: File): Boolean {
        return if (!file.exists()) {
            true
        } else {
            if (file.isDirectory) {
                val children = file.listFiles()
                if (children != null && !children.isEmpty()) {
                    val size = children.size
                    var index = 0
                    while (index < size) {
                        val child = children[index]
                        if (child.isFile) {
                            if (!child.delete()) {
                                return false
                            }
                        } else if (child.isDirectory && !deleteRecursively(child)) {
                            return false
                        }
                        ++index
                    }
                }
                file.delete()
            } else
                false
        }
    }

}
