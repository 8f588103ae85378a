package app.kots

/** An activity that hosts a page outside the app: whether it may take keep-alive broadcasts, its slot, its close. */
interface KotsHost {
    val kotsBroadcastReady: Boolean
    val slotType: Int

    fun setKots(state: Boolean)

    fun dispatchHostEvent()

    fun closeWithAnimation()
}
