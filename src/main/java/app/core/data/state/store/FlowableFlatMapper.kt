package app.core.data.state.store

import android.os.BatteryManager
import app.cache3.AppContext
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher

/** The charge state's first step: the device's battery service, none if it has none. */
object FlowableFlatMapper : Function<Int, Publisher<BatteryManager>> {
    override fun apply(request: Int): Publisher<BatteryManager> {
        val manager = AppContext.context.getSystemService(BatteryManager::class.java) ?: return Flowable.empty()
        return Flowable.just(manager)
    }
}
