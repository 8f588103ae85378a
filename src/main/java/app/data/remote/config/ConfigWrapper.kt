package app.data.remote.config

/** The analytics sink that the hidden report calls are handed (they look its members up by hidden name). */
object ConfigWrapper {
    @JvmStatic
    val instance: ConfigWrapper get() = this
}
