package app.config

import text.cipher.StringCipher
import text.decode.StringDecoder

object OnlineConfigConstants {
    init {
        // Decoded when the class loads; the results are not kept.
        StringDecoder.decode(byteArrayOf(), 254)
        StringCipher.decode(byteArrayOf(), 199)
    }
}
