package app.navigation.fragment

import app.image.log.BaseLogger
import app.text.ByteStrings.decoder.ByteStringDecoder

object NavigatorTag : BaseLogger() {

    private var tag2 = ByteStringDecoder.decode(byteArrayOf(), 24)

    override fun getTag(): String {
        return tag2
    }
}
