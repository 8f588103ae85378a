/*
 * Wraps a thread-safe boolean that starts as false.
 */
package timesync.online

import java.util.concurrent.atomic.AtomicBoolean

class SyncFlag {

    private val isSyncing : AtomicBoolean = AtomicBoolean(false)
}
