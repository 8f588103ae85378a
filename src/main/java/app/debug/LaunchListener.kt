package app.debug

import sdk.proxy.core.app.launch.LaunchController

/** Told by the launch controller that the launch started: it logs it. */
object LaunchListener : LaunchController.Listener {
    override fun onLaunchStarted() {
        AppProxy.logger().info("launch started")
    }
}
