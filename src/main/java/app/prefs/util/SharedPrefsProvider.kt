/*
 * Gives the app one private preferences file, named by a StringDecoder result, and a helper that
 * saves edits through an Editor method found by reflection.
 */
package app.prefs.util

import android.content.Context
import android.content.SharedPreferences
import java.lang.reflect.Method
import support.text.StringDecoder

object SharedPrefsProvider {
    init {
        StringDecoder.decode(byteArrayOf(), 52)
    }

    fun getSharedPrefs(context: Context): SharedPreferences {
        val name = StringDecoder.decode(byteArrayOf(), 133)
        // Mode 0 is Context.MODE_PRIVATE, so only this app can open the file.
        val mode = 0
        return context.getSharedPreferences(name, mode)
    }

    object EditorCommitter {
        /**
         * Looked up once, when EditorCommitter is first loaded; it is null if Editor has no public
         * no-argument method of that name.
         */
        val editorMethod: Method? = try {
            SharedPreferences.Editor::class.java.getMethod(StringDecoder.decode(byteArrayOf(), 227))
        } catch (e: NoSuchMethodException) {
            null
        }

        fun saveEditor(editor: SharedPreferences.Editor) {
            // Falls back to commit() when the looked-up method is missing or fails
            try {
                val method = editorMethod
                if (method != null) {
                    method.invoke(editor)
                    return
                }
            } catch (e: Exception) {
            }
            editor.commit()
        }
    }
}
