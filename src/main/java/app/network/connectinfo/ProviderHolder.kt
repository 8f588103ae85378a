/*
 * Exposes a single ProviderHolder through provider, created lazily on the first read of
 * provider.value.
 */
package app.network.connectinfo

import support.text.StringDecoder

class ProviderHolder {
    companion object {

        @JvmField
        val provider: Lazy<ProviderHolder> = lazy { ProviderHolder() }

        init {
            // The decoded value is not kept
            StringDecoder.decode(byteArrayOf(), 196)
        }
    }
}
