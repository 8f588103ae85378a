package app.scenes.network.check.fragment

import kotlin.coroutines.Continuation

/** The network check page's scan task, launched in its view model's scope: scans the LAN and then calls [listener]. */
internal fun AddressComponent(
    model: NetworkCheckViewModel,
    listener: (Boolean) -> Unit,
    completion: Continuation<Unit>?
): suspend () -> Unit = { model.scanWifiDevice(listener) }
