/*
 * Stores a raw value and a name, with assignable URI components that default to empty except
 * password, and classifies the raw value into an integer kind.
 */
package app.ui.popup.model

class UriParts(@JvmField val rawValue: String, @JvmField val name: String) {
    @JvmField
    var host: String = ""

    @JvmField
    var port: String = ""

    @JvmField
    var path: String = ""

    @JvmField
    var user: String = ""

    @JvmField
    var password: String = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 150)

    @JvmField
    var query: String = ""

    @JvmField
    var fragment: String = ""

    // 1 or 2 for the two known raw values, 0 for anything else.
    val kind: Int
        get() {
            if (rawValue == o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 114)) {
                return 1
            } else if (rawValue == oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 9)) {
                return 2
            }
            return 0
        }

    /**
     * kind is recomputed from rawValue on every call. A raw value matching neither known string
     * gives 0, so matchesKind(0) is true for it.
     */
    fun matchesKind(kind: Int): Boolean {
        return this.kind == kind
    }
}
