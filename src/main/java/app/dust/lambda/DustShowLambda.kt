/*
 * Updates the button state with false, hides the loading view and hands animation over from the
 * loading animation to the main one.
 */
package app.dust.lambda

import android.view.View
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.dust.DustFragment
import app.scenes.lib.databinding.DustViewHolder
import app.scene.anim.AnimationController

class DustShowLambda(
    val holder: DustViewHolder,
    val fragment: DustFragment
): () -> Unit{

    override fun invoke() {
        // Passes false, where DustCheckLambda passes true.
        DustFragment.updateButtonState(fragment, holder, false)

        holder.loadingAnim.visibility = View.GONE

        AnimationController.instance.let {
            it.start(holder.mainAnim)
            it.stop(holder.loadingAnim)
        }
    }
}
