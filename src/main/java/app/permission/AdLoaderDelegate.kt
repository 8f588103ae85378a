package app.permission

import app.db.functional.Consumer2

/**
 * Reports success to [onComplete] whatever value it is invoked with.
 */
internal class AdLoaderDelegate(
    private val onComplete: Consumer2<Boolean>
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        onComplete.accept(true)
    }
}
