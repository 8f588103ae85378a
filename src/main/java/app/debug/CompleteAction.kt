package app.debug

/** The end of AppProxy's stored-time check: logs it. */
object CompleteAction : () -> Unit {
    override fun invoke() {
        AppProxy.logger().info("time checked")
    }
}
