/*
 * Adapts a boolean callback that binds the fragment's lottie view and listener through its
 * ScenesViewModel, ignoring isStart.
 */
package app.scenes.network.check.fragment

import app.db.functional.Consumer2
import junk.detail.ui.callback.ScenesViewModel

class LottieStateHandler(val header: NetworkCheckFragment, val lottieListener: Consumer2) : (Boolean) -> Unit {

    override fun invoke(isStart: Boolean) {
        (header.mModel as ScenesViewModel).bindLottie(header.binding.lottieView, lottieListener)
    }

}
