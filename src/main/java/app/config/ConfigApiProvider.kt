package app.config

/** The config service that [RemoteConfigManager] builds, for the other config requests. */
object ConfigApiProvider {
    val api: ConfigApi
        get() = RemoteConfigManager.serviceLazy.value
}
