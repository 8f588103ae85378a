package session

/** Holds the listeners of the login session. */
class SessionHolder private constructor() {
    val listeners = mutableListOf<Any>()

    companion object {
        @JvmStatic
        val instance = SessionHolder()
    }
}
