package app.placeholder

import aiv.startup.ui.SplashActivity

/**
 * 占位页面
 */
class PlaceholderActivity : SplashActivity()
