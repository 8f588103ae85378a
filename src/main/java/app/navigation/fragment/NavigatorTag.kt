package app.navigation.fragment

import app.image.log.BaseLogger
import app.strings.ByteStringDecoder

object NavigatorTag : BaseLogger() {

    private var tag2 = ByteStringDecoder.decode(byteArrayOf(), 24)

    /** The same logger, under the name the hot-news pages and the hot widget's clock call it by. */
    val CpuAdLogTag: NavigatorTag get() = this

    override val tag: String get() {
        return tag2
    }
}
