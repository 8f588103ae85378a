package app.lock.charge.data.viewmodel

import android.app.Application
import android.os.BatteryManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The charge-lock page's state (no code in the tree; written from its callers): the battery [level] in percent, read
 * by [refresh], and whether the device [charging], which ChargeStateObserver sets from ChargeStateStore.
 */
class ChargeViewModel(application: Application) : AndroidViewModel(application) {
    val level = MutableLiveData<Int>()
    val charging = MutableLiveData<Boolean>()

    suspend fun refresh() {
        val capacity = withContext(Dispatchers.IO) {
            getApplication<Application>().getSystemService(BatteryManager::class.java)
                ?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        }
        if (capacity != null && capacity >= 0) level.value = capacity
    }
}
