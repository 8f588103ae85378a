/*
 * Shows banner ads in a container and reward ads in a dialog, and reports progress as AdStatus
 * values through a callback the caller supplies. showAd wraps that callback in an AdStatusConsumer
 * for the banner loader. loadRewardAd wraps it in a RewardAdCallback. When RewardGate says to
 * skip, loadRewardAd fires reward and then close at once and shows no dialog.
 */
package app.ads.reward

import android.view.ViewGroup
import app.ad.core.impl.data.AppComponent
import ads.banner.loader.BannerAdLoader
import app.ad.container.group.ContainerFactory
import app.ui.banner.render.BannerRenderer
import app.ad.dialog.AdDialogFragment
import app.debug.EventDispatcher
import app.common.core.stats.config.RewardGate
import androidx.fragment.app.FragmentManager
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import ads.host.AdHost
import adkit.render.defaults.AdEmptyExtras
import text.cipher.StringCipher

object RewardAdLoader {
    @JvmStatic
    val instance: RewardAdLoader
        get() = this

    @JvmField
    var requestCounter: Int = 0

    /**
     * The container is wrapped by ContainerFactory before it is handed on. A fresh AdEmptyExtras
     * is the default on every call that omits one.
     */
    fun showAd(
        adKey: String,
        container: ViewGroup,
        adHost: AdHost,
        emptyExtras: BannerRenderer = AdEmptyExtras(),
        statusCallback: (AdStatus) -> Unit,
    ) {
        BannerAdLoader.getInstance()
            .show(
                adKey,
                ContainerFactory.wrap(container),
                adHost,
                emptyExtras,
                consumer = AdStatusConsumer<Any?>(statusCallback)
            )
    }


     fun loadRewardAd(
        adKey: String,
        fragmentManager: FragmentManager,
        statusCallback: (AdStatus) -> Unit,
    ) {
        val rewardCallback = RewardAdCallback(statusCallback)

        // A skip result reports an event and is then treated as an ad already watched.
        var hasCache = RewardGate.shouldSkip()
        if (hasCache) {
            EventDispatcher.report(StringCipher.decode(byteArrayOf(), 70))
        }
        val adSlot = AppComponent.getInstance().currentAdPositions()?.find(adKey, 0)
        if (adSlot != null) {
            val type = adSlot.type
        }
        if (hasCache) {
            // Reward fires before close, so a callback that reacts to CLOSE has already seen
            // REWARD.
            rewardCallback.onReward()
            rewardCallback.onClose()
        } else {
            val dialogParams = AdDialogFragment.DialogParams(adKey, true, false, true)
            // Dialog events go through this consumer, which holds the same RewardAdCallback that
            // the skip path calls directly.
            val adCallback = LifecycleEventConsumer<Any?>(rewardCallback)
            val dialog = AdDialogFragment.newInstance(dialogParams, adCallback)
            // Decodes the dialog tag prefix in place
            val tagBytes = byteArrayOf()
            // The loop walks from the last byte down to index 1 and XORs each byte with the byte
            // before it. Going backwards means each step reads a predecessor that has not been
            // changed yet. The first byte is then XORed with a fixed constant on its own.
            var index = tagBytes.size - 1
            while (index >= 1) {
                tagBytes[index] = (tagBytes[index].toInt() xor tagBytes[index - 1].toInt()).toByte()
                index--
            }
            if (tagBytes.isNotEmpty()) tagBytes[0] = (160 xor tagBytes[0].toInt()).toByte()
            // The decoded prefix gets a random suffix from 1 to 100 inclusive to form the fragment
            // tag.
            dialog.showDialog(fragmentManager, String(tagBytes, Charsets.UTF_8) + (1..100).random())
        }
    }
}
