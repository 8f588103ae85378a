package app.data.remote.config

/** The analytics sink that the hidden report calls are handed (they look its members up by hidden name). */
object ConfigWrapper {
    @JvmStatic
    val instance: ConfigWrapper get() = this

    /** Records an event (the consent text's links): logged through the EventDispatcher. */
    fun record(eventName: String) = app.debug.EventDispatcher.log(eventName)
}
