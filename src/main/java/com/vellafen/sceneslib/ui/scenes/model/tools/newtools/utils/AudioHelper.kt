/*
 * Reads and sets the music stream volume and reports volume changes as a percentage. The
 * constructor stores the stream maximum, and setVolumeFraction scales a fraction by that maximum.
 * An inner content observer is registered in onStart and removed in onStop, and it turns each
 * system-settings change into a call to onVolumeChanged. The helper must be added as an observer
 * of a lifecycle for those two hooks to run.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.utils

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.math.roundToInt

/** 音频功能助手
 * @param context 用于获取音频服务并注册内容监听
 * 通过监听系统设置的变化 来接收 音量变化
 * 当前初版支持 [setVolumeFraction] 调整音量至指定等级
 * */
class AudioHelper(val context: Context) : DefaultLifecycleObserver {

    /** 当前 指定音频流的最大值  */
    val maxVolume: Int

    /** 音频设备的控制服务 */
    private val audioManager: AudioManager =
        context.getSystemService(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 194)) as AudioManager
    /**
     * Created on first use, so onStart and onStop share one instance and the unregister call
     * removes the same observer that was registered.
     */
    private val volumeObserver by lazy { VolumeObserver() }

    /** 音量变化的处理
     * 音量变化后执行
     * 参数是 当前音量占最大值的百分比
     * */
    var onVolumeChanged: (Int) -> Unit = {}


    /** 初始化 */
    init {
        // 当前 音量 最大值
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    }

    /** 得到当前 当前音量值 */
    fun getCurrentVolume(): Int = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

    /** 设置音量 百分比值
     * 取值范围
     * 0 ~ 1
     * */
    fun setVolumeFraction(fraction: Float) {
        // The level is rounded but not clamped, so with maxVolume 15 and fraction 0.5 the product
        // 7.5 becomes 8. The flag asks the system to play no feedback sound or vibration.
        this.audioManager.setStreamVolume(
            AudioManager.STREAM_MUSIC,
            (maxVolume * fraction).roundToInt(),
            AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE
        )
        // Debug log of the maximum, the unrounded product and the level actually set.
        Log.d(
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 158),
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 113) + maxVolume +
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 239) + maxVolume * fraction +
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 139) + (maxVolume * fraction).roundToInt()
        )
    }

    /** 生命周期函数停止
     * 生命周期：当前执行 注销音量内容监听
     * */
    override fun onStop(owner: LifecycleOwner) {
        this.context.contentResolver.unregisterContentObserver(this.volumeObserver)
    }

    override fun onStart(owner: LifecycleOwner) {
        // Watches the whole system-settings table including descendants, so onChange can also fire
        // for settings other than volume.
        this.context.contentResolver.registerContentObserver(
            Settings.System.CONTENT_URI,
            true,
            this.volumeObserver
        )
    }

    /** 采用内容监听器 监听 系统设置 的变化
     * 变化时读取当前音量
     * */
    private inner class VolumeObserver : ContentObserver(Handler(Looper.getMainLooper())) {
        /**
         * Runs on the main thread because the observer's handler uses the main looper.
         */
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            // Converts the raw level to a percent of the maximum: level 7 of 15 gives 46.67, which
            // is reported as 47.
            val v = getCurrentVolume() / maxVolume.toFloat() * 100
            onVolumeChanged.invoke(v.roundToInt())

            Log.d(
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 25),
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 215) + selfChange +
                    oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 223) + maxVolume +
                    o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 54) + getCurrentVolume() +
                    o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 243) + v
            )
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        init {
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 40)
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 151)
        }
    }
}
