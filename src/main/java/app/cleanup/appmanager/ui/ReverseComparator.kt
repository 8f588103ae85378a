/*
 * Orders FileEntry items newest first by comparing modifiedAt with the arguments swapped; a null
 * entry throws.
 */
package app.cleanup.appmanager.ui

import app.manager.cleanup.model.FileEntry

// 比较器：按 modifiedAt 降序排序
class ReverseComparator<T> : Comparator<FileEntry> {
    override fun compare(o1: FileEntry?, o2: FileEntry?): Int {
        return compareValues(o2!!.modifiedAt, o1!!.modifiedAt)
    }
}
