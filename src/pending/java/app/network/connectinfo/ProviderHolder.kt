package app.network.connectinfo

import app.codec.text.StringDecoder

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
