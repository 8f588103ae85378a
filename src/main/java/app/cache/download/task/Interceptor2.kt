/*
 * Passes a request through interceptors in order: each one gets a Chain whose index points at the
 * next, and calling proceed there runs that next interceptor.
 */
package app.cache.download.task

import app.network.model.RequestConfig

interface Interceptor2 {
    @Throws(Exception::class)
    fun intercept(chain: Chain)

    class Chain(
        @JvmField var interceptors: List<Interceptor2>,
        @JvmField var index: Int,
        @JvmField var request: RequestConfig,
    ) {
        fun proceed(request: RequestConfig) {
            // Throws IllegalStateException once proceed is called past the last interceptor.
            check(index < interceptors.size) {
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 34)
            }
            val chain = Chain(interceptors, index + 1, request)
            interceptors[index].intercept(chain)
        }
    }
}
