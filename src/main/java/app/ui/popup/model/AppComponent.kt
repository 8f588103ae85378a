/*
 * Holds a string key, an anchor View and two lists of Views as one value. Its equals and hashCode
 * both use all four fields, so two instances with equal parts match in maps and sets.
 */
package app.ui.popup.model

import android.view.View

class AppComponent(@JvmField val key: String, @JvmField val anchorView: View, @JvmField val firstViews: List<View>, @JvmField val secondViews: List<View>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppComponent) return false
        if (this.key != other.key) return false
        if (this.anchorView != other.anchorView) return false
        if (this.firstViews != other.firstViews) return false
        if (this.secondViews != other.secondViews) return false

        return true
    }

    /**
     * Combines the same four fields that equals compares, with the multiplier 31, so equal
     * instances share a hash. The lists hash by content, so changing a backing list after the
     * instance is stored as a key changes its hash.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + anchorView.hashCode()
        result = 31 * result + firstViews.hashCode()
        result = 31 * result + secondViews.hashCode()
        return result
    }

    override fun toString(): String {
        return o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 20) + key + oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 173) + anchorView + o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 115) + firstViews + o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 104) + secondViews + ")"
    }
}
