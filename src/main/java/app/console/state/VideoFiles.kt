/*
 * Formats a RemoteConfig.Route2 as one line: label, url and closeMessage. When paths are present,
 * they follow, joined by a decoded separator and closed with a parenthesis.
 */
package app.console.state

import ads.config.RemoteConfig
import codec.text.TextDecoder
import lib.strings.Decoder

object VideoFiles : (RemoteConfig.Route2) -> String {

    override fun invoke(input: RemoteConfig.Route2): String {
        // Null and empty paths share this branch, so the !! below only runs on a non-empty list.
        return if (input.paths.isNullOrEmpty()) {
            "${input.label}:${input.url}" + Decoder.decode(byteArrayOf(), 180) + "${input.closeMessage}]"
        } else {
            "${input.label}:${input.url}" + TextDecoder.decode(byteArrayOf(), 194) + input.closeMessage +
                Decoder.decode(byteArrayOf(), 15) + input.paths!!.joinToString(
                    TextDecoder.decode(byteArrayOf(), 103),
                    transform = ToStringMapper
                ) + ")"
        }
    }
}
