package com.app.main.vm

import app.main.MainActivity

/** The event payload that the main screen posts for its secondary tab once the bar is built. */
class SecondaryTabTask(val activity: MainActivity)
