/*
 * Gives access to the base component's application context and exposes initialize, which passes
 * the result of oooOOOo0.oO0o0o00 to ConfigWrapper.record.
 */
package app.launch.storage

import android.content.Context
import app.base.core.AppComponentHolder
import app.data.remote.config.ConfigWrapper
import oooO00o0.o0ooOOo.oooOOOo0

/**
 * 持有应用上下文，并负责初始化调用
 */
object AppContextHolder {
    // 获取应用基础组件中的应用上下文
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context()

    /**
     * Both scene actions call this before showing a scene, so the record happens on every
     * invocation.
     */
    fun initialize() {
        ConfigWrapper.record(
            oooOOOo0.oO0o0o00(
                byteArrayOf(), 208
            )
        )
    }
}
