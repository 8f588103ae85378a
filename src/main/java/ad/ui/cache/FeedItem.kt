/*
 * Holds one feed entry read from JSON through Gson, whose short serialized keys map onto the
 * fields. After deserialization, parseFields fills the two transient fields, tags from the item id
 * and formattedDate from the publish time.
 */
package ad.ui.cache

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date

open class FeedItem {
    @field:SerializedName("i")
    private val itemId: String? = ""

    @field:SerializedName("f")
    var feedType: String = ""

    @field:SerializedName("p")
    private val publishTime: String = ""

    @field:SerializedName("u")
    val userName: String = ""

    @field:SerializedName("c")
    var content: String? = ""

    @field:SerializedName("display")
    val displayText: String = ""

    @field:SerializedName("cmt_num")
    private val commentCount: String = ""

    @field:SerializedName("t")
    var title: String = ""

    /**
     * Marked transient so Gson neither reads nor writes it; only parseFields sets it.
     */
    @Transient
    var formattedDate: String = ""

    @Transient
    var tags: List<String>? = null

    /**
     * Call after Gson has filled the object; a null or empty id leaves tags null.
     */
    fun parseFields() {
        if (!itemId.isNullOrEmpty()) {
            val splitResult = itemId.split(*CharArray(0))
            if (splitResult.isNotEmpty()) {
                tags = splitResult
            }
        }
        // A non-numeric or empty publish time gives null here, so formattedDate stays empty.
        val timestamp = publishTime.toLongOrNull()
        if (timestamp != null) {
            // The value is taken as seconds and scaled to the milliseconds Date expects, so 1700
            // becomes 1,700,000 ms.
            formattedDate = SimpleDateFormat(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(ByteArray(0), 41)).format(Date(timestamp * 1000L))
        }
    }

    companion object {
        init {
            // Decoder calls whose results are not used
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(ByteArray(0), 115)
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(ByteArray(0), 20)
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(ByteArray(0), 117)
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(ByteArray(0), 210)
        }
    }
}
