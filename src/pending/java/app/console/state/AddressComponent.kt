/*
 * Forces a remote config update, then calls showMessage with decoded text on the delegate's app
 * id.
 */
package app.console.state

import app.config.RemoteConfigManager
import lib.strings.Decoder
import lib.ui.showMessage

class AddressComponent(private val delegate: AdLoaderDelegate) {

    fun run() {
        RemoteConfigManager.update(true)
        delegate.getAppId().showMessage(Decoder.decode(byteArrayOf(), 173))
    }
}
