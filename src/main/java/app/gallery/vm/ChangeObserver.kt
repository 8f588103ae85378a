/*
 * Wraps a Kotlin lambda as a ContentObserver, forwarding each onChange self-change flag straight
 * to it.
 */
package app.gallery.vm

import android.database.ContentObserver
import android.os.Handler

class ChangeObserver(private val callback: ((Boolean) -> Unit), handler: Handler?) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) = callback(selfChange)
}
