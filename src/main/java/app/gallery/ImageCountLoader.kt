/*
 * Fills an Attribute from the current row of a given cursor, then counts matching rows in the
 * external images table of MediaStore. Three column values from that row become name, value and
 * unit. The first of them is also the single selection argument of the count query, whose row
 * count becomes level.
 */
package app.gallery

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import app.media.model.Attribute

class ImageCountLoader {

    /**
     * The caller's cursor is only read at its current position and is neither moved nor closed
     * here; the second query opens and closes its own cursor.
     */
    fun loadImageInfo(context:Context, cursor:Cursor): Attribute {
        val info = Attribute()
        val where = cursor.getString(cursor.getColumnIndex(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 174)))

        val data = cursor.getString(cursor.getColumnIndex(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 102)))
        val latitude = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 21)
        val vNum = cursor.getString(cursor.getColumnIndex(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 88)))
        info.name = where
        info.value = data
        info.unit = vNum

        val contentResolver: ContentResolver = context.contentResolver
        val imageUri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        val selectionArgs: Array<String?> = arrayOf<String?>(where)
        val projection: Array<String> = getProjection()
        // If the query returns null, no count is taken and level keeps the value the new Attribute
        // starts with; use closes the cursor once count has been read.
        contentResolver.query(imageUri, projection,
            o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.oOOO0o0o(byteArrayOf(6, 57), 59,
                o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.oooO00o(latitude)),
            selectionArgs, null)?.use {
                info.level = it.count
        }

        return info
    }

    /**
     * Builds the four columns requested by the count query in loadImageInfo; only the number of
     * rows is read from that result, never these column values.
     */
    fun getProjection():Array<String> {
        val projection: ArrayList<String> = ArrayList()
        projection.add(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 55))
        projection.add(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 148))
        projection.add(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 193))
        projection.add(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 28))

        return projection.toTypedArray()
    }
}
