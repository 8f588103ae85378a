package app.broadcast

import app.link.router.Callback2

/** The lock-screen news state that its provider (LockScreenKl) reports: whether it is on, and its settings. */
object LockScreenHelper {
    var enabled = true

    val watcher: Callback2 = object : Callback2 {}
}
