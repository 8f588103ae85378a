/*
 * Gson model wrapping the topwords array of trending keywords.
 */
package api.hotspot.model

import com.google.gson.annotations.SerializedName

class HotWordList(
    @SerializedName("topwords")
    val topwords: List<HotWord>
)
