/*
 * A no-argument callback that refreshes the fragment's button state, passing the flag true.
 */
package app.dust.lambda

import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.dust.DustFragment
import app.scenes.lib.databinding.DustViewHolder

class DustCheckLambda(
    val holder: DustViewHolder,
    val fragment: DustFragment): () -> Unit {

    override fun invoke() {
        // Skipped once DustInitLambda has set initialized to true.
        if (!fragment.initialized) {
            DustFragment.updateButtonState(fragment, holder, true)
        }
    }
}
