package app.news.config

import text.cipher.StringCipher

class AdLoaderDelegate {
    companion object {
        init {
            // Decodes an empty string when the class is loaded; the result is not used.
            StringCipher.decode(byteArrayOf(), 221)
        }
    }
}
