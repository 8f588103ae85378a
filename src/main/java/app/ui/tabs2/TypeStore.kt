/*
 * Maps a numeric type to one of three fixed names and reports that name as an event through
 * EventReporter.
 */
package app.ui.tabs2

import app.settings.EventReporter
import app.util.BundleFactory
import app.util.ByteStrings
import oooO00o0.o0ooOOo.oooOOOo0

object TypeStore {

    fun typeName(type: Int): String {
        // Only types 2 and 4 have their own names; every other value, including 0 and negatives,
        // falls through to the default name.
        return when (type) {
            2 -> oooOOOo0.oO0o0o00(byteArrayOf(), 80)
            4 -> oooOOOo0.oO0o0o00(byteArrayOf(), 215)
            else -> oooOOOo0.oO0o0o00(byteArrayOf(), 222)
        }
    }

    fun saveTypeKey(type: Int) {
        val typeK = typeName(type)
        // The type name goes into the parameters twice, once when they are built and again under a
        // second key.
        val params = BundleFactory.newParams(byteArrayOf(), 121, typeK)
        params.put(ByteStrings.decode(byteArrayOf(), 162), typeK)
        val reporter = EventReporter
        BundleFactory.report(byteArrayOf(), 85, reporter, params)
    }
}
