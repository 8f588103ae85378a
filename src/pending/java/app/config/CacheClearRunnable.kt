package app.config

import async.stream.core.callbacks.ActionCallback

object CacheClearRunnable : ActionCallback {
    override fun run() {
        staticNetworkCallback.refreshJob = null
    }
}
