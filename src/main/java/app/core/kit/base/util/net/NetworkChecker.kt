package app.core.kit.base.util.net

/** The wallpaper grid's name for the network check. */
typealias NetworkChecker = app.base.lib.core.network.util.NetworkUtils
