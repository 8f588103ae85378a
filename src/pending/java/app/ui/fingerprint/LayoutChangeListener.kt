/*
 * Shows the finger animation on the action button after a layout pass, for the case where
 * FingerScanFragment found the button not yet laid out.
 */
package app.ui.fingerprint

import android.view.View
import app.feature.scene.ui.res.databinding.SceneBinding

class LayoutChangeListener(val fragment: FingerScanFragment) : View.OnLayoutChangeListener {

    override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, oldL: Int, oldT: Int, oldR: Int, oldB: Int) {
        // Removing the listener first means it adds the animation at most once, even if layout
        // changes again.
        v.removeOnLayoutChangeListener(this)
        if (fragment.isVisible) {
            fragment.fingerView = fragment.fingerHelper.showFingerAnim(
                    (fragment.requireBinding() as SceneBinding).fingerContainer,
                    (fragment.requireBinding() as SceneBinding).actionButton, size = 130.0f
            )
        }
    }
}
