package app.broadcast

import app.link.router.Callback2

/** The lock-screen news state that its provider (LockScreenKl) reports: whether it is on, and its settings. */
object LockScreenHelper {
    var enabled = true

    /** The helper itself, as the charge-lock page names it. */
    val instance get() = this

    /** Keeps whether the lock-screen news is on (the charge-lock page's "close news" turns it off). */
    fun recordScreenState(on: Boolean) {
        enabled = on
    }

    val watcher: Callback2 = object : Callback2 {}
}
