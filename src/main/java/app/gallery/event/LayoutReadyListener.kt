package app.gallery.event

import app.debug.EventDispatcher

/** The gallery's event channel (missing from the first commit; the delete button posts to it): a posted name is reported as an event. */
object LayoutReadyListener {
    val context: Channel get() = Channel

    object Channel {
        fun post(event: String) = EventDispatcher.report(event)
    }
}
