package com.mc.cpyr.lib_common.popup

import androidx.fragment.app.FragmentManager
import app.ads.reward.RewardAdLoader
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** Shows the reward-ad popup under [adKey]; [onEnd] runs once, when it closes or fails (a failed ad still ends the round). */
object PopupHelper {
    fun show(adKey: String, fragmentManager: FragmentManager, onEnd: () -> Unit) {
        RewardAdLoader.loadRewardAd(adKey, fragmentManager) { status ->
            if (status == AdStatus.CLOSE || status == AdStatus.ERROR) onEnd()
        }
    }
}
