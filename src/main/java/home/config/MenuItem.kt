/*
 * Value-style menu entry with a type code, a title and an optional list of extras. Equality and
 * hashing cover all three fields.
 */
package home.config

class MenuItem(
    val type: Int,
    var title: String,
    var extras: List<Any?>? = null
) {

    override fun toString(): String {
        // Labelled type, title and extras are appended, and the builder goes to a helper whose
        // result is returned.
        val builder = StringBuilder()
            .append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 80))
            .append(type)
            .append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 11)).append(title)
            .append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 224)).append(extras)
        return o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.oOOO0o0o(byteArrayOf(-63), 232, builder)
    }

    override fun hashCode(): Int {
        var result = type
        result = 31 * result + title.hashCode()
        // Null extras count as 0. For type 2, title hash h and null extras, the result is (62 + h)
        // * 31.
        result = 31 * result + (extras?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        // Null extras equal only other null extras, because the comparison uses Kotlin's null-safe
        // ==.
        return this === other
            || other is MenuItem && type == other.type
            && title == other.title
            && extras == other.extras
    }
}
