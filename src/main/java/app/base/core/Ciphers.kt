package app.base.core

import text.cipher.StringCipher

/** The shared hidden-string helper as AppSingletons reads it (an instance, cast to its type): StringCipher. */
object Ciphers {
    @JvmField
    val shared: Any = StringCipher
}
