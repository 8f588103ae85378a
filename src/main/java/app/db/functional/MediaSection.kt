/*
 * Groups a list of MediaItem2 entries under a titled section with an optional icon and details. As
 * a data class, its equality and hash come from all eight properties.
 */
package app.db.functional

import android.graphics.drawable.Drawable

data class MediaSection(
    var type: Int? = 1,
    var title: String = "",
    var subtitle: String = "",
    var icon: Drawable? = null,
    var updatedAt: Long = 0L,
    var details: KeyValue? = null,
    var items: List<MediaItem2>? = null,
    var position: Int = -1
) {
    /**
     * Uses items?.size, so a null list prints as "null" instead of 0.
     */
    override fun toString(): String {
        return o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 86) + type +
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 167) + title +
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 45) + subtitle +
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 137) + updatedAt +
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 18) + items?.size
    }
}
