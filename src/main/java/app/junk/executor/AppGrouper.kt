package app.junk.executor

import app.cleaner.core.db.entity.ExtendedRecord

/** Groups junk rules by the package they belong to (a rule's code is its package name). */
object AppGrouper {
    fun group(packageNames: List<String>, records: List<ExtendedRecord>): Map<String, List<ExtendedRecord>> {
        val groups = LinkedHashMap<String, List<ExtendedRecord>>()
        for (name in packageNames) {
            val rules = records.filter { it.code == name }
            if (rules.isNotEmpty()) groups[name] = rules
        }
        return groups
    }
}
