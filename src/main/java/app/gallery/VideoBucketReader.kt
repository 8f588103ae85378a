/*
 * Builds an Attribute from the row the cursor already points at, copying three string columns
 * (named by runtime-decoded strings) into name, value and unit and setting a fixed hint. It then
 * queries external video media, binding that row's name as the single selection argument, and
 * stores how many rows match in level. The cursor passed in is never moved.
 */
package app.gallery

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.core.strings.builder.StringConcat
import app.strings.ByteStringDecoder
import app.media.model.Attribute
import codec.text.TextDecoder

class VideoBucketReader {
    fun readBucket(context: Context, cursor: Cursor): Attribute {
        val attribute = Attribute()
        val name = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 77)))
        val value = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 189)))
        // This column name is not read from the cursor; it opens the selection clause passed to
        // the video query.
        val selectionColumn = (byteArrayOf() as ByteArray).let { TextDecoder.decode(it, 191) }
        val unit = cursor.getString(cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 86)))
        attribute.name = name
        attribute.value = value
        attribute.unit = unit
        attribute.hint = ByteStringDecoder.decode(byteArrayOf(), 237)
        // The builder starts from the selection column, and appendDecoded adds the rest of the
        // clause, with a placeholder that arrayOf(name) fills.
        val builder = StringConcat.start(selectionColumn)
        // Counts the videos whose selection column matches this bucket's name
        val cursor2 = context.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            projection,
            StringConcat.appendDecoded(byteArrayOf(-58, -7), 251, builder),
            arrayOf(name),
            null
        )
        // If the query returns null, level keeps whatever value Attribute starts with.
        cursor2?.use {
            // Only the row count is used, so 12 matching videos give level 12.
            attribute.level = it.count
            if (!it.isClosed) {
                it.close()
            }
        }
        return attribute
    }

    /**
     * A new array of three decoded column names is built on every read.
     */
    val projection: Array<String>
        get() = arrayOf(
            ByteStringDecoder.decode(byteArrayOf(), 129),
            ByteStringDecoder.decode(byteArrayOf(), 120),
            ByteStringDecoder.decode(byteArrayOf(), 55)
        )
}
