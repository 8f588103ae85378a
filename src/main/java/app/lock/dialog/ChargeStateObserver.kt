package app.lock.dialog

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.lock.charge.data.viewmodel.ChargeViewModel

/** Hands the charge state of ChargeStateStore to the charge-lock page's view model. */
class ChargeStateObserver(private val fragment: ChargeLockFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        ViewModelProvider(fragment.requireActivity())[ChargeViewModel::class.java].charging.value = value
    }
}
