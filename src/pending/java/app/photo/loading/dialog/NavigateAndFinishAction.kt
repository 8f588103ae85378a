/*
 * A function object that ignores the integer it receives, opens a route through RouterManager and
 * then finishes the given LaunchActivity.
 */
package app.photo.loading.dialog

import app.router.lib.core.launcher.RouterManager
import codec.text.TextDecoder
import entry.ui.screen.LaunchActivity

class NavigateAndFinishAction(private val activity: LaunchActivity) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        RouterManager.getInstance()
            .build(TextDecoder.decode(byteArrayOf(), 206))
            .navigation()
        activity.finish()
    }
}
