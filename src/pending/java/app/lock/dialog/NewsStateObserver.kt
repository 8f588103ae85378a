package app.lock.dialog

import app.debug.EventDispatcher
import aiv.startup.ui.SplashActivity
import app.ui.anim.core.util.factory.AnimatorFactory
import com.tz.gg.zz.lock.empty.NewsState
import StringDecoder.lifecycle.LiveDataObserverWrapper

/**
 * 消息状态观察器类
 * 用于观察消息状态变化并执行相应操作
 */
class NewsStateObserver<T>(
    private val presenter: SplashActivity
) : LiveDataObserverWrapper {

    /**
     * 处理消息状态变化
     * @param t 消息状态对象
     */
    override fun onChanged(t: Any?) {
        val state = t as NewsState?
        // 仅处理序号为2的消息状态
        if (state != null && state.ordinal == 2) { 
            val dispatcher = EventDispatcher.instance

            // 解码第一个事件名
            val eventBytes = byteArrayOf()
            for (index in 17 downTo 1) {
                eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
            }
            eventBytes[0] = (eventBytes[0].toInt() xor 110).toByte()
            val eventName = String(eventBytes, Charsets.UTF_8)

            // 上报事件
            dispatcher.broadcast(eventName, presenter.buildParams(237))

            // 解码第二个事件名
            val reportBytes = byteArrayOf()
            for (index in 18 downTo 1) {
                reportBytes[index] = (reportBytes[index].toInt() xor reportBytes[index - 1].toInt()).toByte()
            }
            reportBytes[0] = (reportBytes[0].toInt() xor 248).toByte()
            dispatcher.report(String(reportBytes, Charsets.UTF_8))
            
            // 在presenter上执行后续任务
            AnimatorFactory.of(presenter)
                .post(ReplaceFragmentRunnable(presenter))
        }
    }
}
