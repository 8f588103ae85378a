/*
 * Asks GuideHelper to show a guide for the anchor view, with GuideCreateAction as the step that
 * builds it, and always returns true.
 */
package quavilor.guide.actions

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.guide.ui.GuideHelper

class GuideOnShownAction(
    val owner: AudioVolumeLambda,
    val anchorView: View,
    val activity: FragmentActivity,
) : () -> Boolean {
    override fun invoke(): Boolean {
        GuideHelper.showGuide(
            oOooooo0.oooOOOo0.oooOOOo0.oOOOoo0o.oO0OoOo0.o000O0oO(owner),
            anchorView,
            GuideCreateAction(this)
        )
        return true
    }
}
