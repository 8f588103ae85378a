/*
 * Finishes the given activity whenever StringBuilderDecoder.isTrue accepts an emitted value
 * together with the fixed arguments here.
 */
package app.ui.binding.base

import androidx.lifecycle.Observer
import app.util.builder.appender.StringBuilderDecoder

class FinishOnTrueObserver<T>(val activity: BaseBindingActivity<*, *>):
    Observer<Boolean> {
    override fun onChanged(value: Boolean?) {
        if (StringBuilderDecoder.isTrue(byteArrayOf(51, 71), 90, value)) {
            activity.finish()
        }
    }
}
