/*
 * Marks the fragment initialized and switches the holder from the main animation to the second
 * one, setting the percent text and showing the bottom bar.
 */
package app.dust.lambda

import android.view.View
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.dust.DustFragment
import app.util.ByteStrings
import app.scenes.lib.databinding.DustViewHolder
import app.scene.anim.AnimationController

class DustInitLambda(
    val holder: DustViewHolder,
    val fragment: DustFragment
): () -> Unit {

    override fun invoke() {
        // Set first, so that DustCheckLambda stops updating the button from now on.
        fragment.initialized = true
        holder.percentText.text = ByteStrings.decode(byteArrayOf(), 234)
        holder.statusText.visibility = View.INVISIBLE
        holder.mainAnim.visibility = View.GONE
        holder.bottomBar.visibility = View.VISIBLE
        AnimationController.instance.let {
            it.stop(holder.mainAnim)
            it.start(holder.secondAnim)
        }
    }
}
