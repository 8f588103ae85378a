package app.core.common.config.manager

/** The start-up's view of the configs that the config fetches put in app.ad.core.impl.data.AppComponent. */
class AppComponent private constructor() {
    /** One config: `instance()` is it, or null while none is fetched. */
    class ConfigHolder(private val current: () -> Any?) {
        fun instance(): Any? = current()
    }

    private val data get() = app.ad.core.impl.data.AppComponent.getInstance()

    val channelConfigHelper = ConfigHolder { data.adKeyResult.value?.data }
    val adConfigurationLoader = ConfigHolder { data.currentAdPositions() }

    companion object {
        val instance = AppComponent()
    }
}
