/*
 * Orders file entries by getCachedValue() ascending, and compareValues places null values first.
 */
package app.cleanup.appmanager.ui

import java.util.Comparator
import app.manager.cleanup.model.FileEntry

class NameComparator : Comparator<FileEntry> {
    override fun compare(first: FileEntry, second: FileEntry): Int {
        return compareValues(first.getCachedValue(),second.getCachedValue())
    }
}
