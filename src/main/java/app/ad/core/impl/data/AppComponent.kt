package app.ad.core.impl.data

import ad.config.helper.AdCollector
import androidx.lifecycle.MutableLiveData
import app.ad.slot.model.AdTypeList
import app.db.functional.ApiResult
import com.vimedia.core.kinetic.config.ADConfig

/**
 * The ad configuration as the start-up pulls it (ConfigFetchCoroutine / AdConfigFetchCoroutine hand over the results):
 * the ad positions, the key config, and the load timeout per ad type.
 */
class AppComponent {
    @JvmField
    val adPositionResult = MutableLiveData<ApiResult<*>>()

    @JvmField
    val adKeyResult = MutableLiveData<ApiResult<*>>()

    @JvmField
    val timeouts = HashMap<String, Long>()

    val isInitialized: Boolean
        get() = currentAdPositions() != null

    fun currentAdPositions(): AdTypeList? {
        val result = adPositionResult.value ?: return null
        val positions = (result.data as? List<*>)?.filterIsInstance<ADConfig.ADPosition>() ?: return null
        return ADConfig.ADPositionList().apply { addAll(positions) }.AdCollector()
    }

    companion object {
        private val lazyInstance by lazy { AppComponent() }

        @JvmStatic
        fun getInstance(): AppComponent = lazyInstance
    }
}
