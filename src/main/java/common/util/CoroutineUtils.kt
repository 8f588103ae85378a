package common.util

/** Map helpers of FaceTypeManager: `getValue(pair)` is the one-entry event map. */
object CoroutineUtils {
    fun getValue(pair: Pair<String, String>): Map<String, String> = mapOf(pair)
}
