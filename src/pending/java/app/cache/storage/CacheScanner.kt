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

class CacheScanner : ScanTask() {

    override fun load(callback: Consumer<MediaSection>): Boolean {
        val section = MediaSection(
            type = 3,
            title = KeyedStringDecoder.decode(byteArrayOf(), 21),
            subTitle = ByteStringDecoder.decode(byteArrayOf(), 21),
            thumbnail = null,
            customData = KeyValue(
                ByteStringDecoder.decode(byteArrayOf(), 148),
                ByteStringDecoder.decode(byteArrayOf(), 106)
            )
        )

        val videoMediaItems: ArrayList<MediaItem> = arrayListOf()

        var mPathName: ArrayList<String>? = arrayListOf()
        val rootPath = StringBuilderDecoder.appendDecoded(
            byteArrayOf(), 28,
            StringBuilderDecoder.builderOf(FileUtils.instance.externalStorageRoot)
        )
        val root = File(rootPath)
        if (!root.exists()) {
            mPathName = null
        } else {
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
                                        videoMediaItems.add(
                                            MediaItem(
                                                updatedAt = childFile.lastModified(),
                                                itemId = childFile.absolutePath,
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

        val mediaItems: ArrayList<MediaItem2> = arrayListOf()
        var totalSize = 0L
        videoMediaItems.forEach { videoMediaItem ->
            mediaItems.add(
                MediaItem2(
                    subType = 0,
                    dataSource = 3,
                    title = KeyedStringDecoder.decode(byteArrayOf(), 174),
                    subTitle = KeyedStringDecoder.decode(byteArrayOf(), 36),
                    updatedAt = videoMediaItem.updatedAt,
                    length = videoMediaItem.length,
                    filename = videoMediaItem.itemId,
                    trackInfo = TrackInfo(
                        trackId = (1L..Long.MAX_VALUE).random(Random),
                        reference = videoMediaItem.itemId,
                        source = ByteStringDecoder.decode(byteArrayOf(), 3)
                    )
                )
            )
            totalSize += videoMediaItem.length
        }
        section.updatedAt = totalSize
        section.items = mediaItems
        callback.accept(section)

        return true
    }

    override fun clearCache(section: MediaSection) = true

}
