/*
 * Holds a start and an end as Long, an optional list of SyncConfig and a closed flag, all
 * defaulted so that TimeRange() is 0, 0, null, false. startMillis, endMillis and entries are
 * aliases that read and write the same fields, so equality and hashing see changes made through
 * either name.
 */
package app.model

import app.util.builder.appender.StringBuilderDecoder
import app.strings.ByteStringDecoder
import support.text.StringDecoder

class TimeRange(
    var start: Long = 0L,
    var end: Long = 0L,
    configs: List<SyncConfig>? = null,
    var closed: Boolean = false
) {
    var configs: List<SyncConfig>? = configs

    /** The clean page's names (CleanHomeViewModel.uiState): the picked size, the total size and the picked groups. */
    var startMillis: Long
        get() = start
        set(value) { start = value }
    var endMillis: Long
        get() = end
        set(value) { end = value }
    /**
     * Reads configs as a MutableList by cast, which does not copy, so callers share the same list
     * object; setting it replaces configs.
     */
    var entries: MutableList<SyncConfig>?
        get() = configs as MutableList<SyncConfig>?
        set(value) { configs = value }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is TimeRange) {
                if (start == other.start && end == other.end && configs == other.configs && closed == other.closed) {
                    return true
                }
                return false
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null configs counts as 0; for example, start 1, end 2, null configs and closed true
        // give ((1*31+2)*31+0)*31+1 = 31714.
        return (((start.hashCode() * 31 + end.hashCode()) * 31 + (configs?.hashCode() ?: 0)) * 31 + (if (closed) 1 else 0))
    }

    override fun toString(): String {
        val builder = StringBuilder().append(StringDecoder.decode(
                byteArrayOf(),
                145)).append(start).append(ByteStringDecoder.decode(
                byteArrayOf(),
                95)).append(end).append(StringDecoder.decode(
                byteArrayOf(),
                8)).append(configs).append(ByteStringDecoder.decode(
                byteArrayOf(),
                241)).append(closed)
        return StringBuilderDecoder.build(byteArrayOf(-103), 176, builder)
    }
}
