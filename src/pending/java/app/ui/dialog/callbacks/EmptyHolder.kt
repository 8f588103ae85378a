package app.ui.dialog.callbacks

import strings.codec.StringDecoder

object EmptyHolder {

        init {
                StringDecoder.decode(byteArrayOf(), 50)
        }
}
