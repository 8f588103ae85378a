package com.app.feature.startup

import app.config.RemoteConfigManager

/** The start-up config that the main screen refreshes once it is up: the online config. */
object StartupConfig {
    val repository = Repository()

    class Repository {
        fun refresh() = RemoteConfigManager.update(false)
    }
}
