/*
 * Function object that writes one string pair into an Editor. The caller still applies or commits
 * it.
 */
package app.storage.config

import android.content.SharedPreferences

class PrefsPutString(val key: String, val value: String) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString(key, value)
    }
}
