package app.cache.model

import app.cleaner.core.db.entity.ExtendedRecord

/**
 * Fetches ExtendedRecord data from the record repository and decodes it.
 * Shared as a lazily created singleton.
 */
class ItemRepository {

    /** Helper class responsible for decoding and processing raw records. */
    private val processor = ItemNormalizer()

    /**
     * Fetches items (records) by their code and decodes their labels
     * and notes in place.
     *
     * @param itemCodeList A list of item/record codes.
     * @return A list of decoded ExtendedRecord objects.
     */
    fun fetchItems(itemCodeList: List<String>): List<ExtendedRecord> {
        val records = processor.lazyCache.value.findByCodes(itemCodeList)
        processor.decodeItems(records)
        return records
    }

    companion object Holder {

        private val instanceLazy = lazy { ItemRepository() }

        /**
         * Retrieves the singleton instance of ItemRepository.
         *
         * @return The singleton instance.
         */
        fun getInstance(): ItemRepository {
            return instanceLazy.value
        }

    }

}
