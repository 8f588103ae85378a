/*
 * Pairs a reassignable key with a fixed value, both empty by default, and prints them between
 * decoded labels.
 */
package app.db.functional

import app.common.format.strings.ToStringParts
import support.text.StringDecoder

data class KeyValue(var key: String = "", val value: String = "") {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 197)).append(key)
            .append(StringDecoder.decode(byteArrayOf(), 80)).append(value)
        return ToStringParts.appendSuffixAndBuild(byteArrayOf(98), 75, builder)
    }
}
