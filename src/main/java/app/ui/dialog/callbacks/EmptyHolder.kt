/*
 * Singleton whose first access runs StringDecoder.decode on an empty byte array.
 */
package app.ui.dialog.callbacks

import support.text.StringDecoder

object EmptyHolder {

        init {
                StringDecoder.decode(byteArrayOf(), 50)
        }
}
