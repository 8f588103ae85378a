package app.cache.core

import strings.codec.StringCodec
import shared.model.CachedValue
import java.util.Stack

class ViewCache private constructor() {
    private val frames = Stack<Entry>()

    data class Entry(val key: Any, val value: CachedValue)

    companion object {
        private val instanceLazy = lazy { ViewCache() }

        init {
            // Decodes a string at class load; the result is not used.
            StringCodec.decode(byteArrayOf(), 185)
        }

        fun getInstance(): ViewCache = instanceLazy.value
    }
}
