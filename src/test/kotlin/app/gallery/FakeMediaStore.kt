/*
 * Registers a ContentProvider under MediaStore.AUTHORITY, so the code under test queries, inserts
 * into and deletes from in-memory data that tests fill and inspect. Rows are keyed by URI path.
 * Inserts append generated ids and record the returned URIs. Deletes record the parsed ids and can
 * be made to throw through onDelete.
 */
package app.gallery

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.Robolectric

/**
 * Robolectric has no MediaStore provider: this one stands in for "media". The app's column names are hidden (""),
 * so each row is one value that every requested column reads.
 */
class FakeMediaStore : ContentProvider() {
    /**
     * Maps a URI path to its row values. A test sets a list here before the code under test
     * queries that path.
     */
    val rows = mutableMapOf<String, MutableList<Any>>()
    val inserted = mutableListOf<Uri>()
    val deletedIds = mutableListOf<Long>()
    var onDelete: ((Uri) -> Unit)? = null

    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor {
        val columns = projection ?: arrayOf("")
        // Each row value fills every column, so a cursor asked for two columns over values [5] has
        // one row [5, 5]. A path with no list gives an empty cursor.
        return MatrixCursor(columns).apply { rows[uri.path].orEmpty().forEach { v -> addRow(Array(columns.size) { v }) } }
    }
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // The new id is one more than the number of earlier inserts across all paths: the first
        // insert gets 1 and the second gets 2, whatever the URI.
        rows.getOrPut(uri.path!!) { mutableListOf() }.add(inserted.size + 1L)
        return ContentUris.withAppendedId(uri, inserted.size + 1L).also { inserted += it }
    }
    override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int {
        // The hook runs before the id is recorded, so a throwing hook leaves deletedIds unchanged.
        onDelete?.invoke(uri)
        deletedIds += ContentUris.parseId(uri)
        return 1
    }
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        fun install(): FakeMediaStore = Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
    }
}
