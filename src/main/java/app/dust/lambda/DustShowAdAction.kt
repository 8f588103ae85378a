/*
 * Opens an ad from the dust fragment's context and hands the status consumer this action plus
 * whether ads are allowed for a decoded key.
 */
package app.dust.lambda

import app.ad.dialog.AdLauncher
import app.strings.ByteStringDecoder
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.dust.DustFragment
import support.text.StringDecoder

class DustShowAdAction(
    val fragment: DustFragment
) : () -> Unit {
    override fun invoke() {
        AdLauncher.instance.apply {AdLauncher.instance}
            .let {
                // The permission is read once, before opening, so the consumer gets the value from
                // this call.
                val isAllow = it.isAdAllowed(StringDecoder.decode(byteArrayOf(), 241))
                // requireContext throws if the fragment is not attached.
                fragment.requireContext().let {ctx ->
                    AdLauncher.instance
                        .openAd(ctx, ByteStringDecoder.decode(byteArrayOf(), 57), false, AdStatusConsumer(this, isAllow))
                }
            }

    }
}
