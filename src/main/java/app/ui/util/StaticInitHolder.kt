package app.ui.util

import support.text.StringDecoder

object StaticInitHolder {
    init {
        // Result unused; the call is kept for its side effects.
        StringDecoder.decode(byteArrayOf(), 26)
    }
}
