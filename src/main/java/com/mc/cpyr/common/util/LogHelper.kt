package com.mc.cpyr.common.util

/** The wallpaper detail's name for the app's logger. */
typealias LogHelper = app.download.util.Logger
