/*
 * Shows progress as a percentage, so 42 becomes "42%", and sets the status text on every call.
 */
package app.dust.lambda

import app.util.ByteStrings
import app.scenes.lib.databinding.DustViewHolder

class ProgressTextLambda(
    val holder: DustViewHolder
) : (Int) -> Unit {

    override fun invoke(progress: Int) {
        holder.percentText.text = "$progress%"
        holder.statusText.text = ByteStrings.decode(byteArrayOf(), 178)
    }
}
