package app.link.router

internal object ServiceLocator {

    inline fun <reified T> findService(path: String): T? {
        val o = app.navigation.core.api.launcher.Router.getInstance().build(path).navigation()
        return if (o is T) o else null
    }

}
