/*
 * Holds one ad request for a placement plus mutable load bookkeeping. Only the five constructor
 * values count for equals and hashCode. The counters, source, timeout, flags, extras and config
 * set later are ignored, so requests differing only there compare equal.
 */
package app.ad.slot.model

import app.strings.ByteStringDecoder
import app.ui.banner.render.BannerRenderer
import com.vellafen.api.biz.ad.entity.ad.AdSource
import oooO00o0.o0ooOOo.oooOOOo0
import androidx.lifecycle.LifecycleOwner

class AdRequest(
    val placementId: String,
    var listener: LifecycleOwner? = null,
    var fallbackConfig: BannerRenderer? = null,
    var expireTime: Long = 0L,
    var weight: Int = 0,
) {

    var loadCount = 0
    var ecpm = 0
    var source = AdSource.UNKNOWN
    var timeout = 0
    var flags = 0
    var extras: HashMap<String, String>? = null
    var config: BannerRenderer? = null

    /**
     * The map is created on the first call. Key and value are stored as map values under two keys
     * produced by decoder calls, not as a pair of their own.
     */
    fun putExtra(key: String, value: String) {
        if (extras == null) {
            extras = HashMap()
        }

        extras?.put(oooOOOo0.oO0o0o00(ByteArray(0), 79), key)
        extras?.put(ByteStringDecoder.decode(ByteArray(0), 200), value)

    }

    override fun toString(): String {
        // Listener and fallbackConfig appear only as whether they are set.
        return ByteStringDecoder.decode(ByteArray(0), 202) + placementId +
            ByteStringDecoder.decode(ByteArray(0), 3) + (listener != null) +
            ByteStringDecoder.decode(ByteArray(0), 172) + (fallbackConfig != null) +
            oooOOOo0.oO0o0o00(ByteArray(0), 165) + expireTime +
            oooOOOo0.oO0o0o00(ByteArray(0), 86) + weight +
            oooOOOo0.oO0o0o00(ByteArray(0), 223) + source +
            oooOOOo0.oO0o0o00(ByteArray(0), 66) + flags + ')'
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdRequest) return false
        if (placementId != other.placementId) return false
        if (listener != other.listener) return false
        if (fallbackConfig != other.fallbackConfig) return false
        if (expireTime != other.expireTime) return false
        if (weight != other.weight) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the equals fields with multiplier 31. With null listener and fallbackConfig,
        // expireTime 0 and weight 5, it gives 923521 times the placementId hash plus 5.
        var result = placementId.hashCode()
        result = 31 * result + (listener?.hashCode() ?: 0)
        result = 31 * result + (fallbackConfig?.hashCode() ?: 0)
        result = 31 * result + expireTime.hashCode()
        result = 31 * result + weight
        return result
    }
}
