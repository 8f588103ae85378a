package com.vellafen.apiimpl.ad.entity

import com.vellafen.api.biz.ad.entity.ad.AdStatus as ApiAdStatus

/**
 * An ad loader's state. The order is the callers' (they switch on ordinals): 3 loaded, 4 load ended, 5 shown,
 * 8 and on the ends of a session (closed, show failed, error).
 */
enum class AdStatus {
    NORMAL, LOAD_START, LOAD_FAILED, LOAD_SUCCESS, LOAD_END, SHOW_SUCCESS, CLICK, REWARD, CLOSE, SHOW_FAILED, ERROR;

    /** The state that the screens get (com.vellafen.api's AdStatus), or null for one they don't get. */
    fun toApiStatus(): ApiAdStatus? = when (this) {
        NORMAL -> ApiAdStatus.NORMAL
        LOAD_START, LOAD_FAILED -> null
        LOAD_SUCCESS -> ApiAdStatus.LOAD_SUCCESS
        LOAD_END -> ApiAdStatus.LOAD_END
        SHOW_SUCCESS -> ApiAdStatus.SHOW_SUCCESS
        CLICK -> ApiAdStatus.CLICK
        REWARD -> ApiAdStatus.REWARD
        CLOSE -> ApiAdStatus.CLOSE
        SHOW_FAILED, ERROR -> ApiAdStatus.ERROR
    }
}
