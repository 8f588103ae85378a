package app.config.remote.parser.crypto

/** Decoder of the rule database's stored strings; its key is hidden, so it returns the text undecoded. */
object ConfigStringDecoder {
    fun decode(text: String): String = text
}
