/*
 * Gives the path of a subfolder of the app's external Pictures files directory, recomputed on
 * every read. If getExternalFilesDir returns null, File treats the parent as absent, and the child
 * name resolves against the working directory.
 */
package face.storage

import android.os.Environment
import app.base.core.AppComponentHolder
import app.util.ByteStrings
import java.io.File
import support.text.StringDecoder

/**
 * 图片存储目录
 */
object PicturesDirectory {

    /**
     * Runs once, on the first access to the object, before picturesDir is first computed.
     */
    init {
        // 类初始化时解码的字符串，结果未使用
        StringDecoder.decode(byteArrayOf(), 96)
        ByteStrings.decode(byteArrayOf(), 81)
        ByteStrings.decode(byteArrayOf(), 184)
        StringDecoder.decode(byteArrayOf(), 44)
    }

    /**
     * 获取图片存储目录（应用私有 Pictures 目录下的子目录）
     */
    val picturesDir: String
        get() = File(AppComponentHolder.baseAppComponent.context.getExternalFilesDir(
            Environment.DIRECTORY_PICTURES)?.absolutePath, StringDecoder.decode(byteArrayOf(), 251)).absolutePath
}
