/*
 * Runtime exception whose localized message is a decoded prefix followed by the stored detail
 * message.
 */
package com.mc.cpyr.guide.config

import app.strings.ByteStringDecoder

class BuildException(var mDetailMessage: String) : RuntimeException() {
    private val serialVersionUID = 6208777692136933357L

    override fun getLocalizedMessage(): String =
        ByteStringDecoder.decode(byteArrayOf(), 143) + mDetailMessage
}
