/*
 * Turns a Boolean callback result into a flag and either resumes a suspended coroutine with it or
 * stores it on the activity.
 */
package junk.detail.ui.callback

import app.db.functional.Consumer2
import app.device.network.Logs
import app.util.BundleFactory
import app.util.ByteStrings
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import app.main2.MainActivity

class ContinuationResumer : Consumer2<Boolean> {

    val continuation: Continuation<Boolean>
    val owner: MainActivity

    constructor(owner: MainActivity, continuation: Continuation<Boolean>) {
        this.owner = owner
        this.continuation = continuation
    }

    override fun accept(result: Boolean?) {
        val grant = result
        Logs.logWarning(ByteStrings.decode(byteArrayOf(), 18), ByteStrings.decode(byteArrayOf(), 172) + grant)
        val host = owner
        // The flag passed on or stored is derived from the raw result, not the raw result itself.
        val initialized = BundleFactory.readFlag(byteArrayOf(), 206, grant)
        val state = host.viewModel.adLoaded.value
        // When adLoaded already holds true, the flag and loaded are stored on the activity and the
        // continuation is left suspended. A null or false value resumes the continuation with the
        // flag instead.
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
