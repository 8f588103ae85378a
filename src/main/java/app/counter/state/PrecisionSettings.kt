/*
 * Holds a float amount plus display precision and default size, filling them from one config entry
 * loaded on demand. observeValue answers at once from the cached value when it is nonzero.
 * Otherwise it loads the entry from AdRepository, parses it into AwardInfo and, on the main
 * thread, sets value, scale, defaultWidth and defaultHeight. It then posts value to valueSubject
 * and hands it to the callback. getSettings separately picks a SpawnRule from the current lottery
 * mode.
 */
package app.counter.state

import app.base.core.AppComponentHolder
import app.core.log.Log2
import app.core.db.AdRepository
import app.data.remote.GsonParseFunction
import app.lottery.animation.LotteryConfig
import com.google.gson.Gson
import com.mc.cpyr.lib_common.game.bank.Decimal
import io.reactivex.rxjava3.disposables.CompositeDisposable
import androidx.lifecycle.MutableLiveData

class PrecisionSettings {
    /**
     * 0f means not yet loaded, so a loaded amount of exactly 0 causes a fresh load on the next
     * observeValue call.
     */
    var value = 0f
    /**
     * Written only by getSettings, which sets it from fallback or null depending on the lottery
     * mode.
     */
    private var settings :SpawnRule? = null
    var fallback : SpawnRule? = null
    /**
     * Set by applyPrecision to 0, 10, 100 or 1000.
     */
    var scale: Float = 0f

    /**
     * If this is null, observeValue neither builds nor subscribes the load, and its callback is
     * never called.
     */
    var subscriptions: CompositeDisposable? = CompositeDisposable()
    /**
     * Receives value after each successful parse; nothing in this class reads it back.
     */
    private val valueSubject = MutableLiveData<Float>()
    /**
     * Used when there is no entry, imageUrl is not a number, or the load fails.
     */
    var defaultValue = 0f
    val gson: Gson =
        AppComponentHolder.baseAppComponent.gson()

    /**
     * Replaced by the parsed title, and kept when title is null or not a number; defaultHeight
     * works the same way with subtitle.
     */
    var defaultWidth = 100f
    var defaultHeight= 100f
    var precision = Decimal.THREE_DECIMAL

    constructor()

    /** AmountController's form (the argument is not kept). */
    constructor(owner: Any?) : this()

    /**
     * Each access builds a fresh tagged printer through logger().
     */
    val logger: Log2.Printer get() = logger()

    /** Loads the saved amount and hands it to [callback] (the change and update listeners of AmountController). */
    fun onChanged(callback: (Float) -> Unit) = observeValue(callback)

    /**
     * Behaves exactly like onChanged.
     */
    fun setUpdateCallback(callback: (Float) -> Unit) = observeValue(callback)

    /**
     * Each call invokes the callback once. This happens synchronously when a value is cached;
     * otherwise it happens later on the main thread, whether the load succeeds, returns nothing or
     * fails.
     */
    fun observeValue(callback: (Float) -> Unit) {
        if (value != 0f) {
            callback.invoke(value)
        } else {
            // Fetch the entry for the key, parse it into AwardInfo and apply its values
            val key = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 78)
            subscriptions?.add(
                AdRepository
                    .getInstance().loadConfig(key)
                    .map(
                        GsonParseFunction(
                            key,
                            AwardInfo::class.java
                        )
                    )
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe({ awardInfo ->
                        if (awardInfo != null) {
                            try {
                                // For example, imageUrl "2.5" gives 2.5 and null gives
                                // defaultValue. "abc" throws NumberFormatException, which is
                                // caught below.
                                value = awardInfo.imageUrl?.toFloat() ?: defaultValue
                            } catch (e: Exception) {
                                logger().d(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 127) + e.message)
                                value = defaultValue
                            }

                            var decimals = Decimal.THREE_DECIMAL
                            // Takes the first Decimal whose unit equals the entry's count; if none
                            // matches, THREE_DECIMAL stays.
                            for (decimal in Decimal.values()) {
                                if (decimal.unit == awardInfo.count) {
                                    decimals = decimal
                                    break
                                }
                            }
                            applyPrecision(decimals)

                            try {
                                defaultWidth = awardInfo.title?.toFloat() ?: defaultWidth
                            } catch (e: Exception) {
                                logger().d(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 239) + e.message)
                                defaultWidth = defaultWidth
                            }

                            try {
                                defaultHeight = awardInfo.subtitle?.toFloat() ?: defaultHeight
                            } catch (e: Exception) {
                                logger().d(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 169) + e.message)
                                defaultHeight = defaultHeight
                            }

                            // Posted before the callback, so observers of valueSubject see the
                            // same number the callback receives.
                            valueSubject.postValue(value)
                            logger().d(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 244) + value)
                            callback.invoke(value)
                        } else {
                            // A missing entry makes defaultValue the cached value, just as a
                            // failure does.
                            value = defaultValue
                            callback.invoke(value)
                        }
                    },
                    { throwable: Throwable ->
                        logger().e(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 82) + throwable.message)
                        // Load and parse errors both end here, so the caller still gets a value.
                        value = defaultValue
                        callback.invoke(value)
                    })
            )
        }
    }



    fun applyPrecision(decimals: Decimal) {
        // Decimal constants in declaration order
        val scale = when (decimals.ordinal) {
            0 -> 0f
            1 -> 10f
            2 -> 100f
            3 -> 1000f
            else -> throw NoWhenBranchMatchedException()
        }

        this.scale = scale
    }

    fun getSettings(): SpawnRule? {
        // The first five modes use the fallback rule, the sixth uses none
        when (LotteryConfig.model.ordinal) {
            // For ordinals above 5 no branch assigns, so whichever rule was stored last is
            // returned again.
            0, 1, 2, 3, 4 -> settings =
                fallback

            5 -> settings = null

            else -> {}
        }
        return settings
    }

    fun logger(): Log2.Printer =
        Log2.tag(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 90))

    companion object {
        // Static entry point for Java callers; it delegates to the instance method.
        @JvmStatic
        fun applyPrecision(model: PrecisionSettings, decimals: Decimal) = model.applyPrecision(decimals)

        init {
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 145)
        }
    }
}
