package app.ui.anim

/** The wallpaper grid's and the wallet count-up's name for the number helper object (pxToDp, formatNumber). */
typealias DimenUtils = app.lottery.animation.DimenUtils
