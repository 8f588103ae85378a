/*
 * Sets the holder's status text and pauses the main animation if it is running.
 */
package app.dust.lambda

import support.text.StringDecoder
import app.scenes.lib.databinding.DustViewHolder

class DustLoadingLambda(
    val holder: DustViewHolder
): () -> Unit {

    override fun invoke() {
        holder.statusText.text = StringDecoder.decode(byteArrayOf(), 126)
        val mainAnim = holder.mainAnim
        // An idle animation is left untouched.
        if (mainAnim.isAnimating) {
            mainAnim.pauseAnimation()
        }
    }
}
