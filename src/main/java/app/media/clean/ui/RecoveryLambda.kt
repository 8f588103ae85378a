package app.media.clean.ui

/** A sort/filter entry of the page's tabs: shows the items of kind 8. */
class RecoveryLambda(private val fragment: CleanupPageFragment) : () -> Unit {
    override fun invoke() {
        CleanupPageFragment.modelOf(fragment).typeFlags.setValue(8)
    }
}
