package app.core.data.state.store

import android.os.BatteryManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/** The charge state's second step: whether the battery charges. */
object ObservableFlatMapper : Function<BatteryManager, ObservableSource<Boolean>> {
    override fun apply(manager: BatteryManager): ObservableSource<Boolean> = Observable.just(manager.isCharging)
}
