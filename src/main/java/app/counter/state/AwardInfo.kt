/*
 * Holds one award's title, subtitle, image URL and count as mutable nullable fields on top of
 * CacheTimestamp. Two awards are equal when all four fields match, and the hash is built from the
 * same fields so it stays consistent with equals.
 */
package app.counter.state

import app.data.remote.CacheTimestamp

class AwardInfo(
    title: String?,
    subtitle: String?,
    imageUrl: String?,
    count: Int?
) : CacheTimestamp() {
    var title: String ?= title
    var subtitle: String ?= subtitle
    var imageUrl: String ?= imageUrl
    var count: Int ?= count

    // --- equals 和 hashCode ---
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality reads only these four fields, so any state held by CacheTimestamp does not
        // affect the result.
        if (other !is AwardInfo) return false
        return title == other.title &&
                subtitle == other.subtitle &&
                imageUrl == other.imageUrl &&
                count == other.count
    }

    override fun hashCode(): Int {
        // A null field adds 0 to the hash. For example, an award with every field null hashes to
        // 0.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (count?.hashCode() ?: 0)
        return result
    }

    // --- toString ---
    override fun toString(): String {
        val builder = StringBuilder()
            .append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 169)).append(title)
            .append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 150)).append(subtitle)
            .append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 237)).append(imageUrl)
            .append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 42))
            .append(count)
        // The assembled builder goes through this helper to produce the returned string.
        return o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.oOOooO0O(byteArrayOf(), 131, builder)
    }
}
