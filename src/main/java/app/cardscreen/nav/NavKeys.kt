package app.cardscreen.nav

/** The navigation keys of a flow launch: [target], the source that a flow page is opened for. */
object NavKeys {
    @JvmStatic
    var target: String = ""

    /** The id of the plug-in that the phone-screen card reads (PhoneScreenPopupCard): in no file, so none (no plug-in has it). */
    const val MODULE_KEY = -1
}
