package app.navigation.fragment

import app.image.log.BaseLogger
import app.strings.ByteStringDecoder

object NavigatorTag : BaseLogger() {

    private var tag2 = ByteStringDecoder.decode(byteArrayOf(), 24)

    override fun getTag(): String {
        return tag2
    }
}
