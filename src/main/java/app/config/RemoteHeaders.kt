/*
 * Builds a one-entry header map whose value is the given string.
 */
@file:JvmName("RemoteHeaders")

package app.config

import support.text.StringDecoder

const val zero: Int = 0

fun buildHeaders(s: String): Map<String, String> {
    return mapOf(
        StringDecoder.decode(byteArrayOf(), 20) to s
    )
}
