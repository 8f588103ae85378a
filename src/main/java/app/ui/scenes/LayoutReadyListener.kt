/*
 * Shows the finger hint once the button's next layout pass has run. It removes itself first, so it
 * acts only once, and it stores the hint view only while the fragment is visible.
 */
package app.ui.scenes

import android.view.View

class LayoutReadyListener(private val fragment: AudioVolumeLambda) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        view.removeOnLayoutChangeListener(this)
        if (fragment.isVisible) {
            fragment.fingerView = fragment.fingerHelper.showFingerAnim(
                fragment.requireBinding().containerLayout,
                fragment.requireBinding().button,
                size = 130f
            )
        }
    }
}
