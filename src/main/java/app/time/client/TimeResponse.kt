/*
 * Gson target for the whole time reply, mapping the keys "api", "v", "ret" and "data" onto four
 * fields. Only data can be read from outside, and TimeClient takes its text. The other three
 * fields are used only in equality, hashing and toString.
 */
package app.time.client

import com.google.gson.annotations.SerializedName as Alias
import app.util.BundleFactory
import app.util.ByteStrings
import support.text.StringDecoder

class TimeResponse {
    @field:Alias(value = "api") private var apiName: String? = null
    @field:Alias(value = "v") private var version: String? = null
    @field:Alias(value = "ret") private var results: MutableList<String>? = null
    @field:Alias(value = "data") var data: TimeData? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimeResponse) return false

        if (apiName != other.apiName) return false
        if (version != other.version) return false
        if (results != other.results) return false
        // Delegates to TimeData.equals, so two responses with distinct data objects holding the
        // same text still match.
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field contributes 0 before the multiply-by-31 step, so a response with every
        // field null hashes to 0.
        var result = apiName?.hashCode() ?: 0
        result = 31 * result + (version?.hashCode() ?: 0)
        result = 31 * result + (results?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStrings.decode(byteArrayOf(), 55)).append(apiName)
            .append(StringDecoder.decode(byteArrayOf(), 8)).append(version)
            .append(StringDecoder.decode(byteArrayOf(), 249)).append(results)
            .append(ByteStrings.decode(byteArrayOf(), 88)).append(data)
        return BundleFactory.finish(byteArrayOf(), 246, builder)
    }
}
