package ad.ui.cache

import app.debug.EventDispatcher

/**
 * The news list's presenter: hands the page's events (shown, left, clicked, loaded) to the analytics, which only log;
 * the lock screen's channel tabs make one with the name of their source.
 */
class StatusViewModel(val source: String = "") : DialogStyles.AdLifecycleListener {
    override fun onReady() = EventDispatcher.log("onReady")

    override fun onOpen(errorCode: String) = EventDispatcher.log("onOpen", errorCode)

    override fun onClose() = EventDispatcher.log("onClose")

    override fun onMessage(message: String) = EventDispatcher.log("onMessage", message)

    override fun onPause() = EventDispatcher.log("onPause")

    override fun onResume() = EventDispatcher.log("onResume")

    override fun onFailure(errorCode: Any?) = EventDispatcher.log("onFailure", errorCode)

    override fun onSuccess(any: Any?) = EventDispatcher.log("onSuccess")
}
