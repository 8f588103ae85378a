package app.debug

/** Tells whether the app runs on an emulator. The build markers that it compares are hidden in this build, so none matches. */
object EmulatorCheck {
    private val markers = listOf<String>()

    fun isEmulator(): Boolean = markers.any { android.os.Build.FINGERPRINT?.contains(it) == true }
}
