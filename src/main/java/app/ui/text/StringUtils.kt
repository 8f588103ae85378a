/*
 * Returns the record's note when it is present and non-empty, and otherwise falls back to its
 * label.
 */
package app.ui.text

import app.cleaner.core.db.entity.ExtendedRecord

object StringUtils {
    
    fun firstNonEmpty(record: ExtendedRecord): String {
        return record.note?.takeIf { it.isNotEmpty() } ?: record.label
    }
    
}
