package com.stats.sdk.core.config

/** The wallpaper detail's name for the stats SDK's remote switch (the stand-in in stubs/). */
typealias SwitchConfig = app.stats.sdk.api.config.SwitchConfig
