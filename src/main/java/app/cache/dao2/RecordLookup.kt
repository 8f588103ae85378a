package app.cache.dao2

import app.core.common.cache.entity.RecordData

/** Finds the stored record under a key (the rule database's version record). */
interface RecordLookup {
    fun findRecord(key: String): RecordData?
}
