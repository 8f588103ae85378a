package ad.cpu.bridge

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The app's start of the ByteDance DP content SDK (no code in the tree; written from its callers). [init] starts the SDK
 * once, with the news config, and [DpSdkInitListener] hands its answer to [initResult], which the news page watches.
 */
object DpSdkInitializer {
    @JvmField
    val instance: DpSdkInitializer = this

    /** Whether the SDK has started (null until it answers). */
    val initResult = MutableLiveData<Boolean>()

    /** Where [DpSdkInitListener] reports the SDK's answer. */
    @JvmField
    val result = Result()

    private val started = AtomicBoolean(false)

    class Result {
        fun setResult(value: Boolean) = initResult.postValue(value)
    }

    @JvmStatic
    fun init(context: Context, config: String?) {
        if (!started.compareAndSet(false, true)) return
        DPSdk.init(context, config ?: "", DPSdkConfig.Builder().initListener(DpSdkInitListener.INSTANCE).build())
    }

    /** A hot word's key comes from the started SDK, by a call that is not in the tree: none is made, so there is none. */
    fun buildTrackingKey(query: String?): String? = null
}
