package app.config

import io.reactivex.rxjava3.functions.Action as ActionCallback

/**
 * RxJava action that clears the shared refreshJob reference on staticNetworkCallback.
 */
object CacheClearRunnable : ActionCallback {
    override fun run() {
        staticNetworkCallback.refreshJob = null
    }
}
