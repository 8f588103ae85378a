/*
 * Base for ad load callbacks that measures its age from construction and holds atomic flags for
 * load and display states. It routes every status change to a StatusDispatcher on the main thread.
 * onStatusChanged is an empty hook that subclasses may override.
 */
package ad.session.status

import android.os.Handler
import android.os.Looper
import com.vellafen.apiimpl.ad.entity.AdStatus
import java.util.concurrent.atomic.AtomicBoolean

/**
 * * describe :负责 超时 + 事件广播 的抽象任务
 */
abstract class AdLoadTask : TimeoutCallback() {

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Captured when the object is built, so elapsedTime counts from construction, not from any
     * later load start.
     */
    private val createdAt = System.currentTimeMillis()
    val elapsedTime: Long
        get() = System.currentTimeMillis() - createdAt

    @JvmField
    val started = AtomicBoolean(false)
    @JvmField
    val ended = AtomicBoolean(false)
    @JvmField
    val succeeded = AtomicBoolean(false)
    @JvmField
    val failed = AtomicBoolean(false)

    @JvmField
    var shown = AtomicBoolean(false)
    @JvmField
    var clicked = AtomicBoolean(false)
    @JvmField
    var closed = AtomicBoolean(false)
    @JvmField
    var rewarded = AtomicBoolean(false)
    @JvmField
    var destroyed = AtomicBoolean(false)


    // 默认不处理，子类按需覆盖
    open fun onStatusChanged(status: AdStatus, extra: String) {
    }

    fun updateStatus(status: AdStatus) = postStatus(status)

    fun changeStatus(status: AdStatus, extra: String) = postStatus(status, extra)

    /**
     * 通知更新状态，在主线程分发
     * @param status 新状态
     * @param extra  附加字符串
     */
    fun postStatus(status: AdStatus, extra: String = "") {
        // On the main thread the dispatcher runs at once and synchronously. From any other thread
        // it is wrapped in SuccessNotifier, posted and run later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            StatusDispatcher(status, this, extra).accept(true)
        } else {
            mainHandler.post(
                SuccessNotifier(
                    StatusDispatcher(status, this, extra)
                )
            )
        }
    }
}
