/*
 * Orders file entries by getFileSize() from largest to smallest by swapping the operands.
 */
package app.cleanup.appmanager.ui

import java.util.Comparator
import app.manager.cleanup.model.FileEntry

class AltKeyComparator : Comparator<FileEntry> {

    override fun compare(first : FileEntry, second : FileEntry): Int {
        return compareValues(second.getFileSize(), first.getFileSize())
    }

}
