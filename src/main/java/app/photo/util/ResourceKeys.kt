/*
 * ResourceKeys runs a fixed series of decoder calls in its init block, which Kotlin runs once,
 * when the object is first accessed.
 */
package app.photo.util

import app.strings.ByteStringDecoder
import support.text.StringDecoder

object ResourceKeys {

    // Decodes the obfuscated strings once when the object is first loaded; the results are not kept.
    init {
        // Each call passes an empty byte array and an integer, and the calls switch between
        // StringDecoder.decodeString and ByteStringDecoder.decode in no regular order.
        StringDecoder.decodeString(byteArrayOf(), 218)
        ByteStringDecoder.decode(byteArrayOf(), 242)
        ByteStringDecoder.decode(byteArrayOf(), 132)
        StringDecoder.decodeString(byteArrayOf(), 214)
        ByteStringDecoder.decode(byteArrayOf(), 152)
        StringDecoder.decodeString(byteArrayOf(), 244)
        StringDecoder.decodeString(byteArrayOf(), 223)
        ByteStringDecoder.decode(byteArrayOf(), 91)
        StringDecoder.decodeString(byteArrayOf(), 58)
        StringDecoder.decodeString(byteArrayOf(), 215)
        ByteStringDecoder.decode(byteArrayOf(), 108)
        StringDecoder.decodeString(byteArrayOf(), 119)
        StringDecoder.decodeString(byteArrayOf(), 116)
        StringDecoder.decodeString(byteArrayOf(), 212)
        StringDecoder.decodeString(byteArrayOf(), 168)
        ByteStringDecoder.decode(byteArrayOf(), 76)
        ByteStringDecoder.decode(byteArrayOf(), 251)
        ByteStringDecoder.decode(byteArrayOf(), 238)
        ByteStringDecoder.decode(byteArrayOf(), 89)
        ByteStringDecoder.decode(byteArrayOf(), 245)
        ByteStringDecoder.decode(byteArrayOf(), 175)
        // This call repeats the exact arguments of the first call, an empty array with 218.
        StringDecoder.decodeString(byteArrayOf(), 218)
        ByteStringDecoder.decode(byteArrayOf(), 138)
        ByteStringDecoder.decode(byteArrayOf(), 38)
        ByteStringDecoder.decode(byteArrayOf(), 194)
        StringDecoder.decodeString(byteArrayOf(), 210)
        StringDecoder.decodeString(byteArrayOf(), 76)
        StringDecoder.decodeString(byteArrayOf(), 164)
        // ResourceKeys declares no properties, so nothing these calls return can be reached
        // through it.
        ByteStringDecoder.decode(byteArrayOf(), 158)
    }
}
