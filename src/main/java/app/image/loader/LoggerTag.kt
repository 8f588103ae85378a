/*
 * Logger whose tag is replaced by its own decoded string.
 */
package app.image.loader

import app.image.log.BaseLogger
import support.text.StringDecoder

object LoggerTag : BaseLogger()  {
    override var tag: String = StringDecoder.decode(byteArrayOf(), 250)
}
