/*
 * Writes two strings to a shared logger as one message joined by a space.
 */
package app.ui.util

import app.core.log.Log2
import support.text.StringDecoder

object DebugLog {
    val logger = Log2.getLogger(StringDecoder.decode(byteArrayOf(), 150))

    fun logPair(str1:String, str2:String){
        logger.log(str1+" "+str2)
    }

}
