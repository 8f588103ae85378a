package app.service

import app.service.api.DataStore

class ServiceHolder {
    @JvmField
    val provider: Lazy<Any> = lazy(ServiceHolderFactory)

    /** The store that [provider] makes, as the "mine" page's view model reads it. */
    val dataStore: DataStore get() = provider.value as DataStore

    companion object {
        init {
            // Decoded value is discarded.
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 78)
        }
    }
}
