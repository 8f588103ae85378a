package app.navigation.fragment

import app.image.log.BaseLogger
import app.strings.ByteStringDecoder

object NavigatorTag : BaseLogger() {

    private var tag2 = ByteStringDecoder.decode(byteArrayOf(), 24)

    override val tag: String get() {
        return tag2
    }
}
