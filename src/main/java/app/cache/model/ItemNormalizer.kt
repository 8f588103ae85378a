package app.cache.model

import app.cleaner.core.db.entity.ExtendedRecord
import app.config.remote.parser.crypto.ConfigStringDecoder
import app.strings.ByteStringDecoder
import com.vellafen.api.db.JunkDatabase
import support.text.StringDecoder

/**
 * Decodes record labels and notes.
 */
class ItemNormalizer {

    val lazyCache =
        lazy { JunkDatabase.getInstance().recordRepository() }

    /**
     * Removes a fixed substring from a decoded label.
     *
     * @param decodedString The decoded label.
     * @return The label without that substring.
     */
    private fun cleanString(decodedString: String): String {
        return decodedString.replace(
            ByteStringDecoder.decode(byteArrayOf(), 49),
            ""
        )
    }

    fun decodeItems(records: List<ExtendedRecord>?): List<ExtendedRecord>? {
        // Directly modify the original list elements
        records?.forEach { record ->
            record.label?.takeIf { it.isNotEmpty() }?.let { label ->
                val decoded = ConfigStringDecoder.decode(label)
                record.label = cleanString(decoded)
            }

            record.note?.takeIf { it.isNotEmpty() }?.let { note ->
                val decoded = ConfigStringDecoder.decode(note)
                record.note = decoded.replace(
                    StringDecoder.decode(byteArrayOf(), 201),
                    ""
                )
            }
        }

        return records
    }
}
