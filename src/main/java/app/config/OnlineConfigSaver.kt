/*
 * save passes the wrapped config to RemoteConfigManager.store from a coroutine.
 */
package app.config

import app.config.OnlineConfig as ConfigWrapper

class OnlineConfigSaver(private val config: ConfigWrapper) {
    suspend fun save() {
        RemoteConfigManager.instance.store(config)
    }
}
