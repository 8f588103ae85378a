package app.service

class ServiceHolder {
    @JvmField
    val provider: Lazy<Any> = lazy(ServiceHolderFactory)

    companion object {
        init {
            // Decoded value is discarded.
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 78)
        }
    }
}
