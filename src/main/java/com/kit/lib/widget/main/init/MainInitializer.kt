package com.kit.lib.widget.main.init

import android.app.Activity

/** The main screen's start hook. What it set going is not in the tree, so it only remembers that the screen is up. */
object MainInitializer {
    @JvmStatic
    var initialized = false

    @JvmStatic
    fun init(activity: Activity) {
        initialized = true
    }
}
