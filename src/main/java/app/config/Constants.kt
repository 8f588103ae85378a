/*
 * Decodes three fixed strings once, when the object is first accessed, and keeps none of the
 * results.
 */
package app.config

import strings.codec.decodeTextNew
import strings.codec.decodeText

object Constants {
    init {
        byteArrayOf().decodeTextNew(165)
        byteArrayOf(-113, -66).decodeText(224)
        byteArrayOf(-35, -20).decodeText(173)
    }
}
