package app.cache3

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import app.strings.ByteStringDecoder
import support.text.StringDecoder

object UriPermissionHelper {

    var resultCallback: ((isSuccess: Boolean) -> Unit)? = null


    /**
     * Calls [resultCallback] with [isSuccess], stores the URI of the passed [intent]
     * and persists the URI permission granted by it.
     */
    @SuppressLint("WrongConstant")
    fun persistUri(
        context: Context,
        intent: Intent?,
        isSuccess: Boolean
    ) {
        resultCallback?.invoke(isSuccess)
        if (intent == null) {
            return
        }

        // If Uri hasn't been set for some reason, nothing we can do about that
        val uri = intent.data ?: return

        // Remember the selected location
        val editor = context.getSharedPreferences(ByteStringDecoder.decode(byteArrayOf(), 217), Context.MODE_PRIVATE)
            .edit()
        editor.putString(StringDecoder.decode(byteArrayOf(), 14), uri.toString())
        editor.apply()


        context.contentResolver.takePersistableUriPermission(
            uri,
            intent.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        )

    }

    /**
     * Returns whether a persisted read permission for the expected URI exists.
     * Always true below Android R.
     */
    fun hasPersistedReadPermission(context: Context): Boolean {
        return if (isAtLeastAndroidR()) {
            try {
                context.contentResolver.persistedUriPermissions.any {
                    it.isReadPermission &&
                            it.uri.toString() ==
                            StringDecoder.decode(byteArrayOf(), 198)
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                false
            }
        } else {
            true
        }
    }

    fun isAtLeastAndroidR(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
    }

}
