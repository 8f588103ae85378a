package app.fenriza.fragment.listener

object NoOpIntLambda : (Int) -> Unit {
    override fun invoke(i: Int) {
        // the value is ignored
    }
}
