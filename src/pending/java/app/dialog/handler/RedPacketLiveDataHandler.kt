package app.dialog.handler

import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog
import oooO00o0.oo0OoOo0.oOOO_2

class RedPacketLiveDataHandler(val dialog: RedPacketDialog) :
    (Any) -> Unit {
    override fun invoke(data: Any) {
        (data as oOOO_2<Any>).observe(
            dialog.getViewLifecycleOwner(),
            RedPacketTextObserver<Any>(this)
        )
    }
}
