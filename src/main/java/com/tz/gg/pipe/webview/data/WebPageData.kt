package com.tz.gg.pipe.webview.data

/** What a web page is opened with: its address and title, and which interrupt handler (if any) watches it. */
data class WebPageData(
    var url: String = "",
    var title: String = "",
    var interruptTag: String? = null,
    var interruptEnabled: Boolean = false
)
