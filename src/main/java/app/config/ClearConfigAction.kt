/*
 * Reports one tracker event, with a decoded name, each time it is invoked.
 */
package app.config

import strings.codec.decodeText

object ClearConfigAction : () -> Unit {
    override fun invoke() {
        RemoteConfigManager.getTracker().reportEvent(byteArrayOf().decodeText(234))
    }
}
