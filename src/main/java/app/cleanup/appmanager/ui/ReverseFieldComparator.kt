/*
 * Orders file entries by modifiedAt descending, newest first, by swapping compareValues arguments.
 */
package app.cleanup.appmanager.ui

import app.manager.cleanup.model.FileEntry

class ReverseFieldComparator : Comparator<FileEntry> {
    override fun compare(left: FileEntry, right: FileEntry): Int = compareValues(right.modifiedAt, left.modifiedAt)
}
