/*
 * Holds a process-wide enabled flag as an AtomicBoolean, which starts out false.
 */
package app.debug.state

import java.util.concurrent.atomic.AtomicBoolean

object Flags {
    @JvmField
    var enabled: AtomicBoolean = AtomicBoolean()
}
