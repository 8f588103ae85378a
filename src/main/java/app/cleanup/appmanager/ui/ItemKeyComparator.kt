/*
 * Orders file entries by getFileSize() ascending, so the smallest come first.
 */
package app.cleanup.appmanager.ui

import app.manager.cleanup.model.FileEntry

class ItemKeyComparator : Comparator<FileEntry> {
    override fun compare(left: FileEntry, right: FileEntry): Int = compareValues(left.getFileSize(), right.getFileSize())
}
