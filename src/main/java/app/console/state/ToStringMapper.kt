package app.console.state

/**
 * Identity mapping that returns its input unchanged, used as VideoFiles' joinToString transform.
 */
object ToStringMapper : (String) -> String {
    override fun invoke(value: String): String = value
}
