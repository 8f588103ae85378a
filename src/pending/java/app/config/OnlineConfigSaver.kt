package app.config

class OnlineConfigSaver(private val config: ConfigWrapper) {
    suspend fun save() {
        RemoteConfigManager.instance.store(config)
    }
}
