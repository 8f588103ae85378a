package unnamed

/** The title bar's right-hand action where a page has none: it does nothing. */
class TitleBarDefaultAction : () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val INSTANCE = TitleBarDefaultAction()
    }
}
