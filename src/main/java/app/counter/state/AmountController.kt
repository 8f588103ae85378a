/*
 * Holds one shared amount that climbs toward a cap, and reports each increase. A lazily built
 * settings object (`PrecisionSettings`) holds the stored value, the cap (`defaultHeight`), the
 * scale and the step rule. `computeStep` turns that rule into a step that never passes the cap.
 * `increment` adds a step to the observable state and the settings, then sends the new amount as
 * JSON through `AdRepository`. Almost every public method first calls the private `ensureModel`,
 * so the methods can be called in any order.
 */
package app.counter.state

import app.strings.ByteStringDecoder
import app.core.db.AdRepository
import app.lottery.animation.DimenUtils
import com.mc.cpyr.lib_common.game.bank.Decimal
import kotlin.ranges.random
import kotlin.LazyThreadSafetyMode
import kotlin.random.Random
import lib.reactive.common.scheduler.transform.SchedulerTransformer
import androidx.lifecycle.MutableLiveData
import support.text.StringDecoder

/**
 * function: 金额控制器，维护当前金额与金额配置，并上报金额变化。
 */
class AmountController private constructor() {
    /**
     * The companion holds one lazily created instance, built under a lock, and all three accessors
     * return that same object.
     */
    companion object {
        /**
         * function: 线程安全的懒加载单例
         */
        private val instance: Lazy<AmountController> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AmountController()
        }

        /**
         * function: 获取实例
         */
        fun getInstance(): AmountController {
            return instance.value
        }

        /** The award pool's spelling of [getInstance]. */
        fun ensureModel(): AmountController = getInstance()

        /** The award dialog's spelling of [getInstance]. */
        fun configFactory(): AmountController = getInstance()
    }

    /**
     * function: 依据规则生成步长信息
     */
    fun computeStep(
        useScale: Boolean = false
    ): Float {
        // Inside the class this calls the private member `ensureModel`, not the companion
        // function, so the settings exist before they are read.
        ensureModel()
        val model = this.model
        val rule = model.getSettings()
        var stepValue: Float = 0.0f
        if (rule != null) {
            // The count only matters when `useScale` is true, where it multiplies the random base.
            // With no rule it defaults to 1.
            val count = model.getSettings()?.randomCount(model.value) ?: 1
            var base = if (rule.sizes.isNotEmpty()) {
                // The level index is capped at the last entry of `sizes`, so a value past the
                // highest level reuses the last range.
                val safeIndex = rule.getLevelIndex(model.value).let {
                    if (it > rule.sizes.size - 1) rule.sizes.size - 1 else it
                }
                if (useScale) {
                    val multiplier = rule.sizes[safeIndex].random(Random.Default).toFloat()
                    multiplier * count
                } else {
                    rule.sizes[safeIndex].random(Random.Default).toFloat()
                }
            } else {
                model.logger.warn(
                    PrecisionSettings::class.java.simpleName + StringDecoder.decode(
                        byteArrayOf(),
                        58
                    )
                )
                // With an empty `sizes` list, a warning is logged and the base falls back to 1
                // before scaling.
                1f
            }
            // Dividing by `scale` turns the raw range value into amount units. For example, a
            // drawn 50 with a scale of 100 gives 0.5.
            base /= model.scale
            val remaining = model.defaultHeight - model.value
            // The step is clamped to the room left under the cap. With cap 90, value 89.7 and base
            // 0.5, the room is 0.3, so 0.3 is returned. At or above the cap the step stays 0.
            if (remaining - base > 0.0f) {
                stepValue = base
            } else if (remaining > 0.0f) {
                stepValue = remaining
            }
            model.logger.info(ByteStringDecoder.decode(byteArrayOf(), 171) + stepValue)
        }
        return stepValue
    }

    /**
     * Set only by `ensureModel`. Reading it before that call throws.
     */
    private lateinit var model: PrecisionSettings
    /**
     * The LiveData starts with no value, so `getValue` reports 0 and `increment` does nothing
     * until a value is posted to it.
     */
    private val state = lazy {
        ensureModel()
        MutableLiveData<Float>()
    }

    /**
     * function: 获取状态
     */
    fun getState(): MutableLiveData<Float> {
        return state.value
    }

    /**
     * function: 确保金额配置已初始化
     */
    private fun ensureModel() {
        // The settings are built once, with fixed defaults: a 90 cap, three-decimal precision and
        // a `DefaultSpawnRule` fallback.
        if (!::model.isInitialized) {
            val model = PrecisionSettings(null)
            model.defaultValue = 8.88f
            model.precision = Decimal.THREE_DECIMAL
            PrecisionSettings.applyPrecision(model, model.precision)
            model.defaultWidth = 100.0f
            model.defaultHeight = 90.0f
            model.fallback = DefaultSpawnRule()
            // 空的变化监听
            model.onChanged { _: Float -> }
            this.model = model
            model.setUpdateCallback(FloatValueCallback(this))
        }
    }

    /** The reward dialogs' names: [refresh] loads the settings once, [settings] are they. */
    fun refresh() = ensureModel()

    /** The award dialog's names for [refresh], [getValue] and [formatValue]. */
    fun loadModel() = refresh()
    fun currentValue(): Float = getValue()
    fun format(amount: Float): String = formatValue(amount)

    /**
     * Reading this property starts the settings on first access.
     */
    val settings: PrecisionSettings
        get() {
            ensureModel()
            return model
        }

    /**
     * function: 获取当前值
     */
    fun getValue(): Float {
        ensureModel()
        // An unset LiveData reads as 0 rather than null.
        return state.value.value ?: 0f
    }

    /**
     * function: 获取当前规则下的数量，无规则时为 1
     */
    fun getStepCount(): Int {
        ensureModel()
        return model.getSettings()?.randomCount(model.value) ?: 1
    }

    /**
     * function: 格式化金额数值
     */
    fun formatValue(amount: Float): String {
        ensureModel()
        // Formats with the unit taken from the configured precision.
        return DimenUtils.formatNumber(amount, model.precision.unit)
    }

    /**
     * function: 增加金额并上报
     */
    fun increment(stepValue: Float) {
        // `increment` adds only when the LiveData already holds a value. A null value skips the
        // whole update and report.
        state.value.value?.let { current ->
            var next = current + stepValue
            // 不能大于默认高度，超出时固定为最大值
            if (next > model.defaultHeight) {
                next = model.defaultHeight
            }
            state.value.value = next
            model.apply {
                val nextValue = if (next < defaultHeight) {
                    next
                } else {
                    defaultHeight
                }
                // Keeps the settings value in step with the LiveData, so the next `computeStep`
                // measures the room left from the new amount.
                value = nextValue
                val amountStr = DimenUtils.formatNumber(nextValue, precision.unit)
                // The JSON carries the width and cap as strings, the formatted amount, and the
                // precision unit.
                val adInfo = gson.toJson(
                    AwardInfo(
                        title = defaultWidth.toString(),
                        subtitle = defaultHeight.toString(),
                        imageUrl = amountStr,
                        count = precision.unit
                    )
                )
                // When `subscriptions` is null, the safe call skips its argument, so no request is
                // sent. Otherwise the request runs on the shared schedulers and logs either the
                // sent JSON or the error message.
                subscriptions?.add(
                    AdRepository.getInstance().addAwardInfo(
                        ByteStringDecoder.decode(
                            byteArrayOf(),
                            17
                        ), adInfo
                    )
                        .compose(SchedulerTransformer.applySchedulers())
                        .subscribe(
                            {
                                logger.info(
                                    ByteStringDecoder.decode(
                                        byteArrayOf(),
                                        245
                                    ) + adInfo
                                )
                            },
                            { throwable ->
                                logger.warn(
                                    StringDecoder.decode(
                                        byteArrayOf(),
                                        65
                                    ) + throwable.message
                                )
                            }
                        )
                )
            }
        }
    }
}
