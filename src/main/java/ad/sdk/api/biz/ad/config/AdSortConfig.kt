package ad.sdk.api.biz.ad.config

/** The preload orders of the ad slots (by key) for sort 1, sort 2 and the default; empty until a config sets them. */
class AdSortConfig {
    @JvmField
    var keys1: List<String> = emptyList()

    @JvmField
    var keys2: List<String> = emptyList()

    @JvmField
    var keysDefault: List<String> = emptyList()

    companion object {
        private val lazyInstance by lazy { AdSortConfig() }

        @JvmStatic
        fun getInstance(): AdSortConfig = lazyInstance
    }
}
