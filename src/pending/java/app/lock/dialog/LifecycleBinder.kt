package app.lock.dialog

import androidx.lifecycle.Lifecycle
import app.arch.lifecycle.StateChangeObserver
import aiv.startup.ui.SplashActivity
import com.drakeet.purewriter.ObscureLifecycleEventObserverWrapper
import lock.presenter.registry.PresenterRegistry
import StringDecoder.lifecycle.AdHost

/**
 * 生命周期观察器类
 * 用于在生命周期内注册和注销Presenter
 */
class LifecycleBinder(
    private val presenter: SplashActivity, 
    private val lifecycle: Lifecycle
) : StateChangeObserver {

    /**
     * 处理生命周期事件变化
     * @param source 生命周期持有者
     * @param event 生命周期事件
     */
    override fun onStateChanged(source: AdHost, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // 创建时注册presenter
                PresenterRegistry.getInstance().register(presenter)
            }
            Lifecycle.Event.ON_DESTROY -> {
                // 销毁时注销presenter并移除生命周期观察
                PresenterRegistry.getInstance().unregister(presenter)
                lifecycle.removeObserver(ObscureLifecycleEventObserverWrapper(this))
            }
            else -> {}
        }
    }
}
