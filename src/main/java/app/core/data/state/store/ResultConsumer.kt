package app.core.data.state.store

import io.reactivex.rxjava3.functions.Consumer

/** The charge state's last step: the state goes to ChargeStateStore. */
object ResultConsumer : Consumer<Boolean> {
    override fun accept(charging: Boolean) {
        ChargeStateStore.state.value = charging
    }
}
