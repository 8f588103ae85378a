package app.ads.reward

import android.view.ViewGroup
import app.ad.mediation.platform.core.AdSlotRepository
import ads.banner.loader.BannerAdLoader
import app.ad.container.group.ContainerFactory
import app.ui.banner.render.BannerRenderer
import app.ad.dialog.AdDialogFragment
import app.debug.EventDispatcher
import app.common.core.stats.config.RewardGate
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import StringDecoder.host.AdHost
import StringDecoder.model.extras.AdEmptyExtras
import text.cipher.StringCipher
import StringDecoder.ui.fragment.FragmentManagerCompat

object RewardAdLoader {

    @JvmField
    var requestCounter: Int = 0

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
        fragmentManager: FragmentManagerCompat,
        statusCallback: (AdStatus) -> Unit,
    ) {
        val rewardCallback = RewardAdCallback(statusCallback)

        var hasCache = RewardGate.shouldSkip()
        if (hasCache) {
            EventDispatcher.report(StringCipher.decode(byteArrayOf(), 70))
        }
        val adSlot = AdSlotRepository.getInstance().findSlot(adKey)
        if (adSlot != null) {
            val type = adSlot.type
        }
        if (hasCache) {
            rewardCallback.onReward()
            rewardCallback.onClose()
        } else {
            val dialogParams = AdDialogFragment.DialogParams(adKey, true, false, true)
            val adCallback = AdResultCallback(rewardCallback)
            val dialog = AdDialogFragment.newInstance(dialogParams, adCallback)
            // Decodes the dialog tag prefix in place
            val tagBytes = byteArrayOf()
            var index = 15
            while (index >= 1) {
                tagBytes[index] = (tagBytes[index].toInt() xor tagBytes[index - 1].toInt()).toByte()
                index--
            }
            tagBytes[0] = (160 xor tagBytes[0].toInt()).toByte()
            dialog.showDialog(fragmentManager, String(tagBytes, Charsets.UTF_8) + (1..100).random())
        }
    }
}
