package app.media.clean.ui

/** A sort/filter entry of the page's tabs: shows the items of kind 32. */
class ItemAction(private val fragment: CleanupPageFragment) : () -> Unit {
    override fun invoke() {
        CleanupPageFragment.modelOf(fragment).typeFlags.setValue(32)
    }
}
