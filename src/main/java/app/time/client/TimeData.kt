/*
 * Gson target for the nested time object. The JSON key "t" fills text through field reflection,
 * even though its setter is private.
 */
package app.time.client

import com.google.gson.annotations.SerializedName as Alias
import app.util.BundleFactory
import app.util.ByteStrings

class TimeData {
    @field:Alias(value = "t") var text: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimeData) return false

        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        // A null text hashes to 0, which agrees with equals treating two null texts as equal.
        return text?.hashCode() ?: 0
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStrings.decode(byteArrayOf(), 195)).append(text)
        return BundleFactory.seal(byteArrayOf(-17), 198, builder)
    }
}
