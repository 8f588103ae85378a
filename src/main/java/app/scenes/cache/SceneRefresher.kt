/*
 * Refreshes every scene held by ScenesManager and records the time in SettingsStore; refresh reads
 * that time back so hourly calls within four hours of the last refresh do nothing.
 */
package app.scenes.cache

import android.util.Log
import app.settings.SettingsStore
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/**
 * 场景相关刷新
 */
class SceneRefresher {

    companion object {
        val instance by lazy { SceneRefresher() }
    }


    fun refreshAll() {
        ScenesManager.getInstance().getScenesMap().also {
            Log.d(
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 147),
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 253) + it.size
            )
        }.forEach {
            it.value.refresh(null)
        }
        // refresh reads this timestamp back under the same key to limit hourly updates.
        SettingsStore.instance.kv.encode(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 221), System.currentTimeMillis())
    }

    fun refresh(isHourUpdate: Boolean) {
        if (isHourUpdate) {
            // 存储的时间与当前时间相差超过 4 小时才刷新
            val time = System.currentTimeMillis() -
                SettingsStore.instance.kv.decodeLong(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 221), 0L)
            // 4 × 60 × 60 × 1000 = 14,400,000 ms; because the test is strictly greater, exactly
            // four hours still skips the refresh.
            if (time > 4 * 60 * 60 * 1000) {
                refreshAll()
            }
        } else {
            refreshAll()
        }
    }

}
