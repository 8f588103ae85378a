package app.counter.state

class FloatValueCallback internal constructor(private val amountController: AmountController) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        amountController.state.oOooo00((o as Number?)!!.toFloat())
    }
}
