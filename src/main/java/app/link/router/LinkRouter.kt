/*
 * Opens a URL by starting an activity with an intent whose action and two categories come from
 * decoded strings. Whenever no activity was started, the parsed Uri goes to the fallback callback.
 * The Context is fetched from the base app component on every access, and messages go to a logger
 * tagged with a decoded name.
 */
package app.link.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import io.reactivex.rxjava3.functions.Consumer as Callback2

class LinkRouter constructor(
    @JvmField val fallback: Callback2<Uri>
) {

    val router: app.core.log.Log2.Logger.EventRegistry
        get() = app.core.log.Log2.Logger.tag(app.guard.strings.codec.impl.StringCipher.decode(byteArrayOf(), 242))

    val context: Context
        get() {
            val appComponent = app.base.core.baseAppComponent
            return appComponent.context()
        }

    /**
     * True only for a non-null Uri whose scheme matches either decoded value, ignoring case.
     */
    fun isHandledScheme(uri: Uri?): Boolean {
        return uri != null && (uri.scheme.equals(app.guard.strings.codec.impl.StringCipher.decode(byteArrayOf(), 193), true) ||
                uri.scheme.equals(StringDecoder.Resources2.StringDecoder.decode(byteArrayOf(), 67), true))
    }

    /**
     * Returns 0 when an activity was started, 1 when the link was not handled
     * and 2 when starting the activity failed.
     */
    fun open(url: String): Int {
        if (url.isEmpty())
            return 1

        val uri: Uri = try {
            Uri.parse(url)
        } catch (t: Exception) {
            router.warn(StringDecoder.Resources2.StringDecoder.decode(byteArrayOf(), 145) + url)
            return 1
        }
        router.info(StringDecoder.Resources2.StringDecoder.decode(byteArrayOf(), 20) + url)

        var ret: Int = 1
        // A Uri whose scheme matches either decoded value skips the intent and keeps result 1 for
        // the fallback. A null scheme never matches, so it still reaches startActivity.
        if (!uri.scheme.equals(app.guard.strings.codec.impl.StringCipher.decode(byteArrayOf(), 132), true) && !uri.scheme.equals(StringDecoder.Resources2.StringDecoder.decode(byteArrayOf(), 17), true)) {
            val context: Context = context
            val intent = Intent(StringDecoder.Resources2.StringDecoder.decode(byteArrayOf(), 251))
            // A non-Activity context cannot start an activity unless FLAG_ACTIVITY_NEW_TASK is
            // set.
            if (context !is Activity)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addCategory(StringDecoder.Resources2.StringDecoder.decode(byteArrayOf(), 253))
            intent.addCategory(StringDecoder.Resources2.StringDecoder.decode(byteArrayOf(), 207))
            intent.data = uri
            try {
                context.startActivity(intent)
                ret = 0
            } catch (e: Exception) {
                // there may not have intent to handle these scheme.
                ret = 2
                router.error(app.guard.strings.codec.impl.StringCipher.decode(byteArrayOf(), 175) + url)
            }
        }

        // Empty or unparseable input has already returned, so the fallback only ever receives a
        // parsed Uri that was skipped or failed to start.
        if (ret != 0)
            fallback.accept(uri)

        return ret
    }

}
