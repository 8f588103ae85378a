package app.dust.lambda

import support.text.StringDecoder
import app.main.feature.databinding.DustViewHolder

class DustLoadingLambda(
    val holder: DustViewHolder
): () -> Unit {

    override fun invoke() {
        holder.statusText.text = StringDecoder.decode(byteArrayOf(), 126)
        val mainAnim = holder.mainAnim
        if (mainAnim.oOOOoooo()) {
            mainAnim.o0OooooO()
        }
    }
}
