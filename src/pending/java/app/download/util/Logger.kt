package app.download.util

import app.common.utils.log.printer.core.Log
import app.strings.ByteStringDecoder

internal object Logger {

    @JvmField
    val label: String = ByteStringDecoder.decode(byteArrayOf(), 133)

    @JvmStatic
    fun logger(): Log.Printer {
        return Log.tag(label)
    }
}
