package app.broadcast

import app.link.router.Callback2
import base.prefs.FlagStore

/** The lock-screen news state that its provider (LockScreenKl) reports: whether it is on (the switch that LockScreenKl.setEnabled stores, on by default), and its settings. */
object LockScreenHelper {
    val enabled get() = FlagStore.getBoolean(LockScreenKl.enabledKey(), true)

    /** The helper itself, as the charge-lock page names it. */
    val instance get() = this

    /** Keeps whether the lock-screen news is on (the charge-lock page's "close news" turns it off). */
    fun recordScreenState(on: Boolean) = FlagStore.putBoolean(LockScreenKl.enabledKey(), on)

    val watcher: Callback2 = object : Callback2 {}
}
