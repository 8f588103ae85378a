/*
 * Waits for one layout pass, then starts the lottery animation on the content layout and scratch
 * button, with translation limits derived from the button's width.
 */
package app.mirorio.fragment.callbacks

import android.view.View
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import toolkit.android.ui.ext.dp2px

class AwardTipLayoutListener(private val fragment: MirorioFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Only the first layout pass is needed to measure the button
        v.removeOnLayoutChangeListener(this)
        // This measures the scratch button from the binding, which need not be v.
        val view = fragment.requireBinding().cpu.scratchButton
        val imageViewCenterX = view.width / 2
        // For example, with a 200 px button where 40 dp is 80 px, the centre is 100 and the
        // maximum is 20 px. A button narrower than 80 dp gives a negative maximum.
        val maxTranslation = imageViewCenterX - fragment.requireActivity().dp2px(40)
        val minTranslation = fragment.requireActivity().dp2px(10)

        fragment.lottery.startAnim(
            fragment.requireBinding().cpu.contentLayout,
            fragment.requireBinding().cpu.scratchButton,
            maxTranslation,
            minTranslation
        )
    }
}
