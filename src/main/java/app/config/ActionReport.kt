/*
 * Holds one action report, mapped from JSON by Gson through the serialized names, with two
 * counters, a timestamp and an action type kept as text. Callers test the counters against fixed
 * decoded strings, read the type as a number, and print the record through toString.
 */
package app.config

import strings.codec.decodeTextNew
import strings.codec.buildWithDecoded
import com.google.gson.annotations.SerializedName
import strings.codec.decodeText

data class ActionReport(
    @SerializedName("atCtr") private val atCounter: String? = byteArrayOf().decodeText(41),
    @SerializedName("atTime") val atTime: Long = 0L,
    @SerializedName("reportCtr") private val reportCounter: String? = byteArrayOf().decodeTextNew(7),
    @SerializedName("actType") private val actionType: String = byteArrayOf().decodeTextNew(251),
) {
    fun hasAtCounter(): Boolean = atCounter == byteArrayOf().decodeTextNew(77)

    fun hasReportCounter(): Boolean = reportCounter == byteArrayOf().decodeTextNew(255)

    /**
     * Returns the parsed action type, or 0 when parsing throws; for example "12" gives 12, while
     * "abc" or an empty string gives 0.
     */
    fun getActionTypeAsInt(): Int {
        var result = 0
        try {
            result = Integer.parseInt(actionType)
        } catch (ignored: Exception) {
        }

        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(byteArrayOf().decodeText(150)).append(atCounter)
            .append(byteArrayOf().decodeTextNew(176)).append(atTime)
            .append(byteArrayOf().decodeTextNew(141)).append(reportCounter)
            .append(byteArrayOf().decodeText(156)).append(actionType)
        return byteArrayOf().buildWithDecoded(209, builder)
    }
}
