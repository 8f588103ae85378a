package app.lib.storage.file.size.cache

import base.app.lib.util.format.SizeFormatter

/** The clean header's size label: the number ([formatFileSize]) and its unit ([formatFileSizeShort]) of a byte count. */
object CacheStore {
    fun formatFileSize(size: Long): String = SizeFormatter.formatValue(size)

    fun formatFileSizeShort(size: Long): String = SizeFormatter.formatUnit(size)
}
