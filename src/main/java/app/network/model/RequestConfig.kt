/*
 * Mutable settings for one request: URL, a cacheable flag, a retry flag and an optional
 * CleanDbResponse, all empty or false by default.
 */
package app.network.model

import app.screen.api.model.CleanDbResponse

data class RequestConfig(
    var url: String = "",
    var cacheable: Boolean = false,
    var factory: CleanDbResponse? = null,
    var retry: Boolean = false
) {
    /**
     * Appends the labelled url, cacheable, factory and retry values in that order, then returns a
     * helper's result on that text; an unset factory prints as null.
     */
    override fun toString(): String {
        return o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.oOOooO0O(
            byteArrayOf(), 245, StringBuilder()
                .append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 7)).append(url)
                .append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 229)).append(cacheable)
                .append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 52)).append(factory)
                .append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 231))
                .append(retry)
        )
    }
}
