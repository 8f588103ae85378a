package com.app.main.vm

import app.main.MainActivity

/** The event payload that the main screen posts for its primary tab once the bar is built. */
class PrimaryTabTask(val activity: MainActivity)
