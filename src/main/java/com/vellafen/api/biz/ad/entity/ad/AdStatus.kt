package com.vellafen.api.biz.ad.entity.ad

/**
 * An ad's state as the screens see it. The order is the callers' (they switch on ordinals): 3 the ad is ready,
 * 4 shown, 5 rewarded, 6 closed, 7 failed.
 */
enum class AdStatus {
    NORMAL, LOAD_SUCCESS, CLICK, LOAD_END, SHOW_SUCCESS, REWARD, CLOSE, ERROR
}
