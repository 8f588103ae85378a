/*
 * Describes one native ad slot in a list by its placement id and extras. It also holds the handle
 * of the ad loaded for that slot, so later binds can reuse that ad.
 */
package ad.nativead.model

import app.ui.banner.listener.MenuCallback as AdSlotHandle
import app.ui.banner.render.BannerRenderer as AdExtras

internal class AdSlotKey(
        val placementId: String,
        val extras: AdExtras?
) {
    /**
     * This field is left out of equals and hashCode, so storing the loaded handle never changes
     * how the key compares or hashes. With null extras, the hash is 31 times the placement id's
     * hash, plus 0.
     */
    var consumer: AdSlotHandle? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdSlotKey) return false

        if (placementId != other.placementId) return false
        if (extras != other.extras) return false

        return true
    }

    override fun hashCode(): Int {
        var result = placementId.hashCode()
        result = 31 * result + (extras?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
                .append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 227)).append(placementId)
                .append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 156))
                .append(extras)
        return o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.oOOooO0O(byteArrayOf(), 134, builder)
    }
}
