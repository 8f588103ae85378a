/*
 * Orders file entries by modifiedAt ascending; compareValues sorts a null before any value.
 */
package app.cleanup.appmanager.ui

import java.util.Comparator
import app.manager.cleanup.model.FileEntry

class KeyComparator : Comparator<FileEntry> {
    override fun compare(first : FileEntry, second : FileEntry): Int {
        return compareValues(first.modifiedAt, second.modifiedAt)
    }
}
