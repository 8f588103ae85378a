/*
 * Gson-mapped ad settings read from JSON keys. The news-ad numbers are kept as raw strings, and
 * getters turn them into typed values, falling back to defaults when parsing fails. hasSdkType and
 * matchesSdkType compare the current sdkType on every read, so a later setSdkType call changes
 * their results.
 */
package ads.config

import com.google.gson.annotations.SerializedName as Alias
import com.google.gson.annotations.SerializedName as AltName
import app.util.ByteStrings
import support.text.StringDecoder

class AdConfig {
    @Alias("sdkType")
    private var sdkType = ""

    val hasSdkType: Boolean
        get() = sdkType == StringDecoder.decode(byteArrayOf(), 99)

    val matchesSdkType : Boolean
        get() = sdkType == ByteStrings.decode(byteArrayOf(), 0)

    @Alias("appid")
    private var appid = ""

    @Alias("code")
    private var code = ""

    @Alias("appkey")
    private var appKey = ""

    @Alias("list_msg")
    private var listMsg = ""

    /**
     * AltName here is the same SerializedName annotation as Alias under a second import name, so
     * s1 and t1 are plain JSON keys for this class.
     */
    @AltName("s1")
    private var secondaryKey = ""

    @AltName("t1")
    private var tertiaryKey = ""

    @Alias("video_back")
    private var videoBack = ""

    @Alias("video_base")
    private var videoBase = ""

    @Alias("related_msg")
    private var relatedMsg = ""

    @Alias("useNewsAd")
    private var useNewsAd: String = ByteStrings.decode(byteArrayOf(), 70)

    @Alias("newsFirstAd")
    private var newsFirstAd: String = ByteStrings.decode(byteArrayOf(), 121)

    @Alias("newsAdInterval")
    private var newsAdInterval: String = ByteStrings.decode(byteArrayOf(), 189)

    @Alias("newsFont")
    private var newsFont: String = StringDecoder.decode(byteArrayOf(), 8)

    fun getVideoBase(): String {
        return videoBase
    }

    fun getVideoBack(): String {
        return videoBack
    }

    fun getAppKey(): String {
        return appKey
    }

    fun getAppid(): String {
        return appid
    }

    fun getCode(): String {
        return code
    }

    fun getListMsg(): String = listMsg

    fun getSecondaryKey(): String = secondaryKey

    fun getRelatedMsg(): String = relatedMsg

    fun getTertiaryKey(): String = tertiaryKey

    fun getSdkType(): String = sdkType

    fun setSdkType(sdkType: String) {
        this.sdkType = sdkType
    }

    /**
     * Any non-numeric or empty value falls back to 1; for example "2" gives 2 and "x" gives 1.
     */
    fun getNewsFont(): Int = newsFont.toIntOrNull() ?: 1

    fun getNewsFirstAd() : Int = newsFirstAd.toIntOrNull() ?: 1

    /**
     * Unparsable or empty text gives an interval of 3.
     */
    fun getNewsAdInterval() : Int = newsAdInterval.toIntOrNull() ?: 3

    /**
     * True only when the text parses to exactly 1; "0", "2" or unparsable text all give false.
     */
    fun isUseNewsAd() : Boolean = (useNewsAd.toIntOrNull() ?: 0) == 1

    /**
     * Prints the raw strings, not the parsed values, so an unparsable newsFont appears as written
     * rather than as the fallback 1.
     */
    override fun toString(): String {
        return "${StringDecoder.decode(byteArrayOf(), 35)}$sdkType${ByteStrings.decode(byteArrayOf(), 59)}$appid${StringDecoder.decode(byteArrayOf(), 189)}$useNewsAd${ByteStrings.decode(byteArrayOf(), 221)}$newsFirstAd${StringDecoder.decode(byteArrayOf(), 121)}$newsAdInterval${StringDecoder.decode(byteArrayOf(), 153)}$newsFont]"
    }

    companion object {
        init {
            ByteStrings.decode(byteArrayOf(), 28)
            StringDecoder.decode(byteArrayOf(), 183)
            ByteStrings.decode(byteArrayOf(), 53)
        }
    }

}
