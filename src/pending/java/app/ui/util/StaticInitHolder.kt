package app.ui.util

import shared.strings.StringDecoder

object StaticInitHolder {
    init {
        // Result unused; the call is kept for its side effects.
        StringDecoder.decode(byteArrayOf(), 26)
    }
}
