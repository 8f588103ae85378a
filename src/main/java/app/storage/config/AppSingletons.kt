/*
 * Holds app-wide lazily created singletons: one Gson, and the private SharedPreferences whose file
 * name the shared StringCipher decrypts on first access.
 */
package app.storage.config

import android.content.Context
import app.base.core.Ciphers
import text.cipher.StringCipher
import com.google.gson.Gson
import com.dn.dg.SafeSDK

object AppSingletons {
    @JvmField
    val gsonLazy = lazy { Gson() }
    @JvmField
    val prefsLazy = lazy {
        // SafeSDK.context must be set before prefsLazy is first read.
        SafeSDK.context.getSharedPreferences(
            (Ciphers.shared as StringCipher).decrypt(byteArrayOf()),
            Context.MODE_PRIVATE
        )
    }
}
