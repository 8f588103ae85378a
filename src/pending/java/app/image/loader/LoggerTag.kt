package app.image.loader

import app.image.log.BaseLogger
import app.text.StringDecoder

object LoggerTag : BaseLogger()  {
    override var tag: String = StringDecoder.decode(byteArrayOf(), 250)
}
