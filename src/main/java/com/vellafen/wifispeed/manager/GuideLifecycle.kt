package com.vellafen.wifispeed.manager

import androidx.lifecycle.LifecycleObserver

/** Follows the main screen's lifecycle for the scene guides; what it showed is not in the tree. */
class GuideLifecycle : LifecycleObserver {
    companion object {
        @JvmStatic
        val instance by lazy { GuideLifecycle() }
    }
}
