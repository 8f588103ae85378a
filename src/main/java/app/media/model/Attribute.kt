/*
 * Holds a named attribute with a value, an integer level, a unit and a hint; equality and hashing
 * use the name alone, and toString writes every field after a label. hasHint checks the hint
 * against a prefix returned by a helper call.
 */
package app.media.model

import android.text.TextUtils

class Attribute(
    var name: String = "",
    var value: String = "",
    var level: Int = 0,
    var unit: String = "",
    var hint: String = ""
) {
    /** The album picker's name for [hasHint]. */
    val hasHint: Boolean get() = hasHint()

    /** Whether [hint] starts with the expected prefix */
    fun hasHint(): Boolean {
        // The false argument makes the prefix match case-sensitive.
        return hint.startsWith(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 181), false)
    }

    override fun equals(other: Any?): Boolean {
        // Value, level, unit and hint are ignored, so two attributes with the same name but
        // different values are equal and collapse to one entry in a set.
        return if (other is Attribute) TextUtils.equals(other.name, this.name) else false
    }

    // Equality is by name only, so the hash must be too
    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 49)).append(name)
        sb.append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 3)).append(value)
        sb.append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 127)).append(level)
        sb.append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 18)).append(unit)
        sb.append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 106)).append(hint)
        // The result comes from a helper that is given the builder, rather than from
        // sb.toString().
        return o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.oOOO0o0o(byteArrayOf(23), 62, sb)
    }
}
