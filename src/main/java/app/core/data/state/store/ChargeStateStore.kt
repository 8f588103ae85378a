package app.core.data.state.store

import androidx.lifecycle.MutableLiveData

/**
 * The device's charge state as the charge-lock page shows it (no code in the tree; written from its callers): true
 * while the device charges. The page's Rx steps (FlowableFlatMapper, ObservableFlatMapper, ResultTransformer,
 * ResultConsumer) read it and put it here; ChargeStateObserver hands it to the page.
 */
object ChargeStateStore {
    val state = MutableLiveData<Boolean>()
}
