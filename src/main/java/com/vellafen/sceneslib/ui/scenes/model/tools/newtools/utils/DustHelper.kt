/*
 * Drives a repeating vibration through a small state machine and resets it when the lifecycle
 * pauses. Writing stateProperty, directly or through advanceCursor, runs afterChange. Depending on
 * the new value, it starts vibration with a fresh timer, stops and waits, restarts from
 * basePeriod, or resets. Each start cancels the running vibration and timer before creating new
 * ones. reset and onPause clear all counters and fire onSessionClose.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.utils

import android.content.Context
import android.os.Build
import android.os.CountDownTimer
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.scene.anim.AdLoaderDelegate as TickTimer
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/** 震动助手
 * 生命周期 暂停时 重置
 * @param context 用于获取震动服务
 * */
class DustHelper(context: Context) : DefaultLifecycleObserver {

    /** 震动服务 (its service name is hidden: getSystemService("") is null here, and nothing vibrates) */
    val vibrator: Vibrator? =
        context.getSystemService(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 46)) as Vibrator?

    /** 当前 设置的周期时间 */
    var periodMillis = 20000L

    /** 基础周期时间 */
    var basePeriod = 0L

    /** 初始 重复次数 */
    var initialRepeat = 0

    /** 周期内的计数 */
    var cycleIndex = 0

    /** 重复计数 */
    var repeatCount = 0

    /** 计时器 */
    var timer: CountDownTimer? = null

    var onPulseTick: () -> Unit = {}
    var onUpload: (Int) -> Unit = {}
    var onReadyTrigger: () -> Unit = {}
    var onSessionClose: () -> Unit = {}
    var onIdleCycle: () -> Unit = {}

    /** 当前状态值
     * 由 [stateProperty] 变化时 更新
     * */
    var state = -1

    /**
     * 状态切换
     *
     * -1 未运行
     *
     * 0 开始震动
     *
     * 1 停止 并等待 下一次循环
     *
     * 2 重新开始 下一次循环
     *
     * 3 全部停止 并且 重置
     * */
    var stateProperty: Int by object : ObservableProperty<Int>(-1) {

        // Runs on every assignment, even when the value is unchanged, and copies it into state,
        // which advanceCursor reads.
        override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
            state = newValue
            when (state) {
                0 -> {
                    startVibration()
                }
                1 -> {
                    cancelTimer()
                    // Restores the repeat count for the next cycle before notifying onIdleCycle.
                    repeatCount = initialRepeat
                    onIdleCycle.invoke()
                }
                2 -> {
                    // 开始下一次循环
                    periodMillis = basePeriod
                    cycleIndex = 0
                    startVibration()
                }
                3 -> reset(false)
            }
        }
    }



    /** 按指定模式 震动
     * */
fun vibratePattern(pattern: LongArray, amplitudes: IntArray, repeat: Int) {
    // 检查SDK版本
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // A repeat index of 0 loops the waveform from its start until it is cancelled, while -1
        // plays it once.
        val effect = VibrationEffect.createWaveform(pattern, amplitudes, repeat)
        vibrator?.vibrate(effect)
    } else {
        // 对于较老版本，使用固定的震动模式
        vibrator?.vibrate(longArrayOf(0, 1000), repeat)
    }
}


    /** 取消当前震动与计时器
     * 重新开始计时 并 执行一次 震动
     * */
    fun startVibration(
        pattern: LongArray = longArrayOf(0, 1000),
        amplitudes: IntArray = intArrayOf(255, 255),
        repeat: Int = 0
    ) {
        cancelTimer()
        // Always true after cancelTimer, so each call builds a new timer from the current
        // periodMillis with a 200 ms step.
        if (timer == null) {
            timer = TickTimer(this, periodMillis, 200L)
                .start()
        }
        onPulseTick.invoke()
        vibratePattern(pattern, amplitudes, repeat)
    }

    /** 根据 当前状态 切换到 下一状态
     * */
    fun advanceCursor() {
        // Moves through the states in the order -1, 0, 1, 2, 1, 2 and so on. After reset, state is
        // 3, so the next call starts vibration again with 0.
        when (state) {
            -1 -> stateProperty = 0
            0 -> stateProperty = 1
            1 -> stateProperty = 2
            2 -> stateProperty = 1
            3 -> stateProperty = 0
            else -> {}
        }
    }

    /** 脉冲 简单的震动
     * */
    fun zapPattern() {
        vibratePattern(longArrayOf(0, 100), intArrayOf(255, 255), -1)
    }

    /** 重置 为初始状态
     * @param isClearTick 为 true 时 不回调 [onSessionClose]
     * */
    fun reset(isClearTick: Boolean) {
        // Writes state directly, not stateProperty, so afterChange does not run again and no
        // vibration is started.
        state = 3
        periodMillis = 20000
        basePeriod = 0
        initialRepeat = 0
        cycleIndex = 0
        repeatCount = 0
        cancelTimer()
        // Passing true resets without the onSessionClose callback.
        if (!isClearTick) {
            onSessionClose.invoke()
        }
    }

    /** 取消 所有震动 并且 取消 计时器 */
    fun cancelTimer() {
        vibrator?.cancel()
        timer?.cancel()
        timer = null
    }

    /**
     * Pausing the owner stops any vibration and timer and fires onSessionClose.
     */
    override fun onPause(owner: LifecycleOwner) {
        reset(false)
    }

    companion object {
        init {
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 43)
        }
    }
}
