package com.tz.gg.pipe.web

import android.content.res.Resources
import com.alibaba.android.arouter.facade.template.IProvider
import lib.module.feature.web.data.InterruptResult

interface WebViewInterruptServer : IProvider {
    @Throws(Resources.NotFoundException::class)
    fun interrupt(url: String): InterruptResult?
}
