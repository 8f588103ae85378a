package app.console.state

import app.debug.AppInfo

/** The launch count (AppInfo.count, which AppProxy's LaunchStats keeps), under the console's name. */
typealias LaunchCounter = AppInfo
