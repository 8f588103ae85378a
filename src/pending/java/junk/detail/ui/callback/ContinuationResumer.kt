package junk.detail.ui.callback

import app.db.functional.Consumer2
import app.device.network.Logs
import app.util.BundleFactory
import app.util.ByteStrings
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ContinuationResumer<T> : Consumer2 {

    val continuation: Continuation<Boolean>
    val owner: ViewModelInit

    constructor(owner: ViewModelInit, continuation: Continuation<Boolean>) {
        this.owner = owner
        this.continuation = continuation
    }

    override fun accept(result: Any?) {
        val grant = result as Boolean?
        Logs.logWarning(ByteStrings.decode(byteArrayOf(), 18), ByteStrings.decode(byteArrayOf(), 172) + grant)
        val host = owner.host
        val initialized = BundleFactory.readFlag(byteArrayOf(), 206, grant)
        val state = (host.viewModel as ScenesViewModel).loadedState.oO0OoOo0()
        if (state != null && state) {
            if (state) {
                host.loaded = true
                host.initialized = initialized
            }
        } else {
            continuation.resume(initialized)
        }
    }

}
