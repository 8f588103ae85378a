/*
 * Wraps a response as a numeric code with an optional message and optional data of type T.
 */
package app.db.functional

data class ApiResult<T>(@JvmField var code: Int, @JvmField var message: String? = null, @JvmField var data: T? = null) {
    companion object

    fun isSuccess(): Boolean {
        // Only a code of exactly zero counts as success; any other value, negative included, is a
        // failure.
        return code == 0
    }

    override fun toString(): String {
        return o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 212) + code +
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 52) + message +
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 37) + data + ")"
    }
}
