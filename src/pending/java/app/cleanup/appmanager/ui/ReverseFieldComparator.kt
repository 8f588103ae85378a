package app.cleanup.appmanager.ui

import app.manager.cleanup.model.FileEntry
import shared.util.core.compare.CompareUtils

class ReverseFieldComparator : Comparator<FileEntry> {
    override fun compare(left: FileEntry, right: FileEntry): Int = CompareUtils.compareValues(right.lastUsedEpochMillis, left.lastUsedEpochMillis)
}
