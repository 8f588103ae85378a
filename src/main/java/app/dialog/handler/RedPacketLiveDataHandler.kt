/*
 * Casts its argument to MutableLiveData, which throws on any other type, and observes it for the
 * dialog's view lifetime. Each call adds one more observer.
 */
package app.dialog.handler

import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog
import androidx.lifecycle.MutableLiveData

class RedPacketLiveDataHandler(val dialog: RedPacketDialog) :
    (Any) -> Unit {
    override fun invoke(data: Any) {
        (data as MutableLiveData<Any>).observe(
            dialog.getViewLifecycleOwner(),
            RedPacketTextObserver<Any>(this)
        )
    }
}
