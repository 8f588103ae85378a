/*
 * Posts each incoming number, converted to Float, into the AmountController's state.
 */
package app.counter.state

class FloatValueCallback internal constructor(private val amountController: AmountController) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        amountController.getState().postValue((o as Number?)!!.toFloat())
    }
}
