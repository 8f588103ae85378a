package com.core.base.lib.frame.util

/** The wallpaper detail's names for the app-component holder and the screen size. */
typealias AppHolder = app.base.core.AppComponentHolder
typealias ScreenUtils = app.common.base.util.ui.display.ScreenUtil
