package com.kit.lib.base.config

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The remote switches the main screen reads: the tab list's change signal and the restricted (review) mode. */
object RemoteConfig {
    private val tabs = MutableLiveData<Boolean>()

    /** Gets a value each time the tab config changes; the main screen rebuilds its tab bar then. */
    @JvmStatic
    fun tabsLiveData(): LiveData<Boolean> = tabs

    /** Restricted mode hides the tabs marked restricted; nothing in the tree turns it on. */
    @JvmStatic
    var restrictedMode = false

    @JvmStatic
    fun isRestrictedMode(): Boolean = restrictedMode
}
