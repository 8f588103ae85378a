/*
 * Abstract base for native (feed-style) ads that holds the shared state each ad needs: the view
 * hosting the ad, an atomic flag that guards against starting a second load while one is running,
 * and an optional callback that receives the loaded ad result. Subclasses supply the actual
 * loading and rendering.
 */
package com.vellafen.api.biz.ad.entity

import android.content.Context
import android.view.View
import app.ad.nativead.model.AdResult
import app.ad.slot.model.AdRequest
import app.db.functional.Consumer2
import java.util.concurrent.atomic.AtomicBoolean
import support.strings.StringDecoder

/**
 * <pre>
 *     @desc   : 信息流广告 基类
 * </pre>
 */
abstract class NativeAd(context: Context) {
    /**
     * 承载广告的控件
     */
    var view: View? = null

    /**
     * 加载广告的时候，是不允许重复加载的
     */
    val loading: AtomicBoolean = AtomicBoolean(false)

    /**
     * 本地广告数据填充
     */
    var ads: Consumer2<AdResult<AdRequest>>? = null

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 134)
        }
    }
}
