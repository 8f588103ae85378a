package com.core.lib.common.storage.sp

/** The landing header's name of the app's preference store. */
typealias SpStore = base.prefs.FlagStore
