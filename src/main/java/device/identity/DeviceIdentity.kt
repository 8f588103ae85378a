/*
 * Returns this install's UUID string: it is read from FlagStore, or made and saved on the first
 * call, and an empty saved value is replaced.
 */
package device.identity

import base.prefs.FlagStore
import java.util.UUID

/** This install's device id: made once and kept in [FlagStore]. */
class DeviceIdentity(val id: String) {
    companion object {
        private const val KEY = "device_identity"

        @JvmStatic
        @Synchronized
        fun current(): DeviceIdentity {
            val saved = FlagStore.getString(KEY)
            if (!saved.isNullOrEmpty()) return DeviceIdentity(saved)
            return DeviceIdentity(UUID.randomUUID().toString()).also { FlagStore.putString(KEY, it.id) }
        }
    }
}
