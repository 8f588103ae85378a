/*
 * ARouter service contract that switches a feature on or off and may return a settings callback or
 * null.
 */
package com.tz.gg.pipe.kl

import app.link.router.Callback2
import com.alibaba.android.arouter.facade.template.IProvider

interface KL : IProvider {

    /**
     * KL功能是否可用
     */
    fun isEnabled(): Boolean

    /**
     * 设置KL功能是否可用
     */
    fun setEnabled(enabled: Boolean)

    fun getSettings(): Callback2?
}
