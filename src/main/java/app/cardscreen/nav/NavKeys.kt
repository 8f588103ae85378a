package app.cardscreen.nav

/** The navigation keys of a flow launch: [target], the source that a flow page is opened for. */
object NavKeys {
    @JvmStatic
    var target: String = ""
}
