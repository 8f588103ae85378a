/*
 * Wraps a Boolean callback as a function object that forwards each value.
 */
package app.cache3

/** 将布尔回调包装为函数对象，调用时转发给 [function] */
internal class BooleanCallbackAdapter(val function: (Boolean) -> Unit) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        function.invoke(value)
    }
}
