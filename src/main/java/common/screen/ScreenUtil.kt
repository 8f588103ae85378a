package common.screen

/** The wallpaper grid's name for the screen size. */
typealias ScreenUtil = app.common.base.util.ui.display.ScreenUtil
