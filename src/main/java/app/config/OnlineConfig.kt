package app.config

import text.cipher.StringCipher
import support.text.StringDecoder

object OnlineConfigConstants {
    init {
        // Decoded when the class loads; the results are not kept.
        StringDecoder.decode(byteArrayOf(), 254)
        StringCipher.decode(byteArrayOf(), 199)
    }
}
