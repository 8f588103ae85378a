package com.tz.gg.pipe.web

import android.content.res.Resources
import com.alibaba.android.arouter.facade.template.IProvider
import app.web.client.WebEventHandler
import lib.module.feature.web.data.InterruptResult

interface WebViewInterruptServer : IProvider {
    @Throws(Resources.NotFoundException::class)
    fun interrupt(url: String): InterruptResult?

    /** The handler of the web pages opened under [path] (WebFragment attaches it to its WebView). */
    fun pickHandler(path: String): WebEventHandler
}
