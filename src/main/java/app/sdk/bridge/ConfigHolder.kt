/*
 * Keeps one shared, lazily created ConfigHolder whose mutable fields carry a bridge config, the
 * state and toggle listeners and an app component, for other code to set and read. Each
 * getInstance call returns that same instance.
 */
package app.sdk.bridge

import app.runtime.component.base.core.context.AppComponent
import app.web.delegate.callback.OnStateListener
import app.web.delegate.callback.OnToggleListener

/**
 * 组件类配置文件
 */
class ConfigHolder {

    var name = o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 161)

    var config: BridgeConfig? = null

    //监听器
    var stateListener: OnStateListener? = null
    var toggleListener: OnToggleListener? = null

    //全局应用组件
    var appComponent: AppComponent? = null

    companion object {

        /**
         * On the JVM the delegated property still gets a private getter, so renaming it avoids a
         * signature clash with getInstance.
         */
        @get:JvmName("lazyInstance") // beside getInstance() below
        private val instance by lazy { ConfigHolder() }

        init {
            //类加载时解码一次，结果未使用
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 24)
        }

        /**
         * 全局获取实例的方法
         * @return 全局实例
         */
        fun getInstance(): ConfigHolder = instance
    }
}
