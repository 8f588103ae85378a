package app.cleaner.core.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A junk rule of the rule database: the package [code] it belongs to, a folder path under external storage
 * ([note], else [label]; both stored encoded), the category [title], and the rank and size that the scanners give
 * the files found there.
 */
@Entity
class ExtendedRecord(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    var code: String? = null,
    var title: String? = null,
    var label: String = "",
    var note: String? = null,
    var rank: Int? = null,
    var size: Int? = null
)
