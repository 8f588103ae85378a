/*
 * Searches a folder under the external storage root for first-level folders whose names match a
 * decoded pattern. Inside each of those, it looks only in a child folder with one decoded name,
 * for files whose absolute paths pass decoded prefix or suffix tests. Each match is first recorded
 * as a MediaItem, then rewrapped as a MediaItem2 inside a single MediaSection whose updatedAt
 * holds the summed byte size. The section goes to the callback once per load call, even when
 * nothing matched, and load then returns true.
 */
package app.cache.storage

import app.cache3.FileUtils
import app.db.functional.KeyValue
import app.db.functional.MediaItem
import app.db.functional.MediaItem2
import app.db.functional.MediaSection
import app.media.model.TrackInfo
import app.scan.base.ScanTask
import app.util.builder.appender.StringBuilderDecoder
import app.strings.ByteStringDecoder
import java.io.File
import java.util.regex.Pattern
import kotlin.random.Random
import io.reactivex.rxjava3.functions.Consumer
import textcodec.keyed.KeyedStringDecoder

/**
 * Scan task whose load builds and delivers its section on the calling thread before it returns.
 */
class CacheScanner : ScanTask() {

    override fun load(callback: Consumer<MediaSection>): Boolean {
        val section = MediaSection(
            type = 3,
            title = KeyedStringDecoder.decode(byteArrayOf(), 21),
            subtitle = ByteStringDecoder.decode(byteArrayOf(), 21),
            icon = null,
            details = KeyValue(
                ByteStringDecoder.decode(byteArrayOf(), 148),
                ByteStringDecoder.decode(byteArrayOf(), 106)
            )
        )

        val videoMediaItems: ArrayList<MediaItem> = arrayListOf()

        // Null marks a missing scan root and skips the whole search below; an existing root with
        // no matching folders leaves the list empty, which gives the same empty result.
        var mPathName: ArrayList<String>? = arrayListOf()
        val rootPath = StringBuilderDecoder.appendDecoded(
            byteArrayOf(), 28,
            StringBuilderDecoder.builderOf(FileUtils.getExternalStorageRoot())
        )
        val root = File(rootPath)
        if (!root.exists()) {
            mPathName = null
        } else {
            // listFiles yields null when the root cannot be listed, so the safe call adds no
            // folders in that case.
            root.listFiles()?.forEach {
                if (Pattern.matches(ByteStringDecoder.decode(byteArrayOf(), 218), it.name)) {
                    if (it.exists() && it.isDirectory) { //是否存在
                        mPathName?.add(StringBuilderDecoder.builderWith(rootPath, '/').append(it.name).toString())
                    }
                }
            }
        }

        //查找文件夹下的所有文件
        if (mPathName != null) {
            for (dirPath in mPathName) {
                val dir = File(dirPath)
                // Folders that vanished, are unreadable or are not directories are skipped quietly
                // instead of failing the scan.
                if (dir.exists() && dir.canRead() && dir.isDirectory) {
                    dir.listFiles()?.forEach { childDir ->
                        if (childDir.isDirectory && childDir.name == KeyedStringDecoder.decode(byteArrayOf(), 196)) {
                            //查询出所有的子文件
                            childDir.listFiles()?.forEach { childFile ->
                                if (childFile.isFile) {
                                    // 按路径前缀或后缀筛选文件
                                    if (childFile.absolutePath.startsWith(ByteStringDecoder.decode(byteArrayOf(), 10)) ||
                                        childFile.absolutePath.startsWith(KeyedStringDecoder.decode(byteArrayOf(), 39)) ||
                                        childFile.absolutePath.endsWith(ByteStringDecoder.decode(byteArrayOf(), 141)) ||
                                        childFile.absolutePath.endsWith(KeyedStringDecoder.decode(byteArrayOf(), 70)) ||
                                        childFile.absolutePath.endsWith(KeyedStringDecoder.decode(byteArrayOf(), 106)) ||
                                        childFile.absolutePath.endsWith(ByteStringDecoder.decode(byteArrayOf(), 51)) ||
                                        childFile.absolutePath.endsWith(ByteStringDecoder.decode(byteArrayOf(), 112))
                                    ) {
                                        // The modification time becomes itemId, so two files last
                                        // written in the same millisecond share an id.
                                        videoMediaItems.add(
                                            MediaItem(
                                                itemId = childFile.lastModified(),
                                                title = childFile.absolutePath,
                                                length = childFile.length(),
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // MediaItem fields land in MediaItem2 as follows: modification time into duration, size
        // into timestamp, and the path into both description and the TrackInfo artist.
        val mediaItems: ArrayList<MediaItem2> = arrayListOf()
        var totalSize = 0L
        // Each TrackInfo gets a random id from 1 to Long.MAX_VALUE, so ids are positive but can
        // differ from one load to the next.
        videoMediaItems.forEach { videoMediaItem ->
            mediaItems.add(
                MediaItem2(
                    rank = 0,
                    index = 3,
                    artist = KeyedStringDecoder.decode(byteArrayOf(), 174),
                    album = KeyedStringDecoder.decode(byteArrayOf(), 36),
                    duration = videoMediaItem.itemId,
                    timestamp = videoMediaItem.length,
                    description = videoMediaItem.title,
                    category = TrackInfo(
                        id = (1L..Long.MAX_VALUE).random(Random),
                        artist = videoMediaItem.title,
                        url = ByteStringDecoder.decode(byteArrayOf(), 3)
                    )
                )
            )
            // The sum is a running Long; for example, matched files of 100 and 250 bytes give 350.
            totalSize += videoMediaItem.length
        }
        // updatedAt carries the total byte count rather than a time, and it stays 0 when no file
        // matched.
        section.updatedAt = totalSize
        section.items = mediaItems
        callback.accept(section)

        // Returned on every path, including a missing root.
        return true
    }

    /**
     * Reports success without deleting or touching any file.
     */
    override fun clearCache(section: MediaSection) = true

}
