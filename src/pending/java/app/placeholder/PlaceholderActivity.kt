package app.placeholder

import app.splash.SplashActivity

/**
 * 占位页面
 */
class PlaceholderActivity : SplashActivity()
