/*
 * Contract for turning keyed record lists into MediaSection results delivered through a callback.
 */
package app.cache.scan

import app.cleaner.core.db.entity.ExtendedRecord
import app.db.functional.MediaSection
import io.reactivex.rxjava3.functions.Consumer as Callback2

interface Scanner {

    fun scan(records: Map<String, List<ExtendedRecord>>, callback: Callback2<MediaSection>, startIndex: Int)
}
