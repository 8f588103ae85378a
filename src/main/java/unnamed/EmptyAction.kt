package unnamed

// Two no-op callbacks sharing one class; the index selects the instance.
class EmptyAction(val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> Unit
            1 -> Unit
            else -> throw NullPointerException()
        }
    }

    companion object {
        @JvmField
        val NO_OP = EmptyAction(0)

        @JvmField
        val NO_OP_SECONDARY = EmptyAction(1)
    }
}
