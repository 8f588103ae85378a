package com.framework.app.core.util.check

/** The wallpaper home's name for the network check. */
typealias ContextChecker = app.base.lib.core.network.util.NetworkUtils
