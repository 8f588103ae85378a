/*
 * Holds the award screen's state in LiveData and persists the ad cache configuration. loadConfig
 * picks the current adLiveData value, or a three-slot default once that value's timestamp is
 * expired. postConfig then serializes the chosen config with the app's Gson and saves it through
 * the AdRepository API. ConfigConsumer and ErrorConsumer fill adLiveData and countdownLiveData
 * from loaded data, so what loadConfig saves depends on what they posted earlier.
 */
package app.lottery.ad.award

import app.base.core.AppComponentHolder as ComponentHolder
import app.core.db.AdRepository.AdRecord
import app.core.db.AdRepository
import app.core.log.Log2 as LogUtil
import app.base.frame.FrameController
import app.lottery.animation.DateUtils
import app.config.rules.CacheConfig
import app.lottery.ad.init.Initializer
import app.debug.WeightedPool
import java.util.ArrayList
import java.util.Objects
import androidx.lifecycle.MutableLiveData

class AwardPresenter : FrameController() {
    val adLiveData = MutableLiveData<CacheConfig>()
    val countdownLiveData = MutableLiveData<Int>()
    val awardListLiveData: MutableLiveData<MutableList<CacheConfig.Slot>> = MutableLiveData()
    val resultLiveData = MutableLiveData<WeightedPool.Entry<IntRange>>()
    /**
     * The Initializer is created only on the first getStorage call, through the StorageFactory
     * function object.
     */
    private val storageLazy = lazy(StorageFactory)

    fun getLogger(): LogUtil.Printer {
        return LogUtil.tag(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 38))
    }
    /**
     * 创建默认缓存配置
     */
    fun createDefaultConfig(): CacheConfig {
        // Builds three slots whose first and third values rise in pairs (1/5, 5/10, 10/15); every
        // slot has 0 and false.
        val slots = ArrayList<CacheConfig.Slot>()
        slots.add(CacheConfig.Slot(1, 0, 5, false))
        slots.add(CacheConfig.Slot(5, 0, 10, false))
        slots.add(CacheConfig.Slot(10, 0, 15, false))
        return CacheConfig(slots = slots)
    }
    /**
     * 保存当前配置，过期时改为保存默认配置
     */
    fun loadConfig() {
        // A null current value passes a null timestamp to isExpired; if that is not treated as
        // expired, postConfig receives null and saves nothing.
        if (DateUtils.isExpired(adLiveData.getValue()?.timestamp)) {
            postConfig(createDefaultConfig())
        } else {
            postConfig(adLiveData.getValue())
        }
    }

    fun postConfig(config: CacheConfig?) {
        config?.let { cacheConfig ->
            val json = ComponentHolder.baseAppComponent.gson().toJson(cacheConfig)
            val storage = getStorage()
            // Calling getStorage here forces the lazy Initializer to be constructed before the
            // save is issued.
            Objects.requireNonNull(storage)
            // The result is observed on the Android main thread and each outcome is only logged,
            // so a failed save leaves every LiveData unchanged.
            addCallback(
                AdRepository.getApi()
                    .saveConfig(
                        oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 153),
                        json
                    )
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                        { _: AdRecord ->
                            getLogger().i(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 164))
                        },
                        { thro: Throwable ->
                            getLogger().e(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 169) + thro.message)
                        })
            )
        }
    }

    fun getStorage(): Initializer = storageLazy.value

    private object StorageFactory : () -> Initializer {
        override fun invoke() = Initializer()
    }
}
