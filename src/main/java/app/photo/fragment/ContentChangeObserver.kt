/*
 * Forwards each content change, with its self-change flag, to a supplied callback.
 */
package app.photo.fragment

import android.database.ContentObserver
import android.os.Handler

class ContentChangeObserver(private val callback: (Boolean) -> Unit, looper: Handler): ContentObserver(looper) {

    override fun onChange(selfChange: Boolean) {
        callback(selfChange)
    }

}
