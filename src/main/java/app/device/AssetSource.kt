/*
 * Gives XmlConfigLoader its input: a stream opened from a bundled asset file and the name of the
 * root tag. The factory builds one instance lazily and runs load() before handing it out.
 */
package app.device

import java.io.IOException
import java.io.InputStream
import app.config.xml.XmlConfigLoader
import app.strings.ByteStringDecoder
import support.text.StringDecoder

class AssetSource : XmlConfigLoader() {

    @Throws(IOException::class)
    override fun openStream(): InputStream = context.assets.open(StringDecoder.decode(byteArrayOf(), 39))

    override val rootTag: String get() = ByteStringDecoder.decode(byteArrayOf(), 38)

    companion object {

        init {
            StringDecoder.decode(byteArrayOf(), 15)
        }

        val factory = lazy { AssetSource().apply { load() } }
    }
}
