/*
 * Gson-mapped holder for six ad code identifiers; each field starts as an empty string, and that
 * value stays when the JSON omits its key.
 */
package ads.config

import com.google.gson.annotations.SerializedName as Alias

class AdCodeIds {
    @Alias(value = "interstitialCodeId")
    private var interstitialCodeId = ""

    @Alias(value = "preAdCodeId")
    private var preAdCodeId = ""

    @Alias(value = "excitingAdCodeId")
    private var excitingAdCodeId = ""

    @Alias(value = "bannerCodeId")
    private var bannerCodeId = ""

    @Alias(value = "minAdCodeId")
    private var minAdCodeId = ""

    @Alias(value = "sdkAppid")
    private var sdkAppid = ""
}
