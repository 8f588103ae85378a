package ad.cpu.bridge

/**
 * Stand-in for the app's start of the ByteDance DP content SDK (DpSdkInitializer; its code and the SDK are not in the
 * tree). The SDK never starts here, so it gives no key for a hot word: the hot-search input then shows its failure
 * toast, and the widget's detail link carries none.
 */
object DpSdkInitializer {
    fun buildTrackingKey(query: String?): String? = null
}
