/*
 * Maps text prefixes to localized strings and resolves input by prefix through a callback. Both
 * methods lock the receiving instance, and the companion lazily builds one shared instance.
 */
package app.text.registry

import java.util.HashMap
import kotlin.LazyThreadSafetyMode
import app.download.util.Logger
import kotlin.text.startsWith

class StringRegistry {
    private val translations = HashMap<String, String>()
    @Synchronized
    fun addTranslation(value: String, localized: String): StringRegistry {
        // A repeated key replaces its earlier translation.
        translations[value] = localized
        Logger.tag(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 20))
            .info(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 80) + translations)
        return lazyInstance.value
    }

    // Passes the translation of the first key matching [value] to [catchAction], or an empty string otherwise.
    @Synchronized
    fun translate(value: String, catchAction: (String) -> Unit) {
        // HashMap key order is unspecified, so when several keys are prefixes of the value, the
        // chosen one can vary.
        for (key in translations.keys) {
            if (value.startsWith(key)) {
                val result = translations[key] ?: ""
                if (result.isNotEmpty()) {
                    Logger.tag(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 20))
                        .info(value + oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 26) + result)
                    // catchAction runs while the lock is still held.
                    catchAction(result)
                    return
                }
                // A matching key with an empty translation ends the search, so later matching keys
                // are never tried and the empty result is reported.
                break
            }
        }
        Logger.tag(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 20))
            .warn(value + o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 138))
        catchAction("")
    }

    companion object {
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { StringRegistry() }

        fun getInstance() = lazyInstance.value
    }
}
