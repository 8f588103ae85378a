/*
 * Holds one URL per network type, filled by Gson from the JSON key named in each field's
 * annotation rather than from the Kotlin field name. Only the wifi URL has a public getter; the
 * other three URLs are used only in equals, hashCode and toString.
 */
package app.model.pair

import com.google.gson.annotations.SerializedName as Alias
import app.text.builder.impl.StringBuilderDecoder
import app.strings.ByteStringDecoder
import support.text.StringDecoder

class NetworkUrls {

    /**
     * Renaming these Kotlin fields does not affect parsing, but changing an annotation value stops
     * that JSON key from being read.
     */
    @Alias(value = "5g_url")
    private var fiveGUrl: String? = null

    @Alias(value = "3g_url")
    private var threeGUrl: String? = null

    @Alias(value = "4g_url")
    private var fourGUrl: String? = null

    @Alias(value = "wifi_url")
    private var wifiUrl: String? = null

    fun wifiUrl(): String? = wifiUrl

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is NetworkUrls) {
                if (wifiUrl == other.wifiUrl && threeGUrl == other.threeGUrl && fourGUrl == other.fourGUrl && fiveGUrl == other.fiveGUrl) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Each missing URL adds 0; for example, with only wifiUrl set the hash is
        // wifiUrl.hashCode() times 31 cubed.
        var result = (((wifiUrl?.hashCode() ?: 0) * 31 + (threeGUrl?.hashCode() ?: 0)) * 31 + (fourGUrl?.hashCode() ?: 0)) * 31
        return result + (fiveGUrl?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 110)).append(wifiUrl)
            .append(ByteStringDecoder.decode(byteArrayOf(), 90)).append(threeGUrl)
            .append(ByteStringDecoder.decode(byteArrayOf(), 124)).append(fourGUrl)
            .append(StringDecoder.decode(byteArrayOf(), 37))
            .append(fiveGUrl)
        return StringBuilderDecoder.complete(byteArrayOf(), 203, builder)
    }

    companion object
}
