package app.console.state

/** Function that takes an Int and does nothing with it. */
object IgnoreIntLambda : (Int) -> Unit {
    override fun invoke(value: Int) {
        // Intentionally no-op.
    }
}
