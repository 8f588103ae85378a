package app.counter.state

/**
 * The coin balance is one app-wide AmountController that outlives a test in this JVM. At its cap no award dialog
 * shows and no award adds to it, so a test of the award dialogs starts from none.
 */
fun emptyBalance() = AmountController.getInstance().run {
    settings.value = 0f
    getState().value = 0f
}
