package app.ui.text

import app.lifecycle3.data.record.ExtendedRecord

object StringUtils {
    
    fun firstNonEmpty(record: ExtendedRecord): String {
        return record.note?.takeIf { it.isNotEmpty() } ?: record.label
    }
    
}
