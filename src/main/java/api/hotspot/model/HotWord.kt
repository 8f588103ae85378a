/*
 * Gson model of one trending keyword and its search count.
 */
package api.hotspot.model

import com.google.gson.annotations.SerializedName

class HotWord(
    @SerializedName("keyword")
    val keyword: String = "",
    @SerializedName("searches")
    private val searches: Long = 0
)
