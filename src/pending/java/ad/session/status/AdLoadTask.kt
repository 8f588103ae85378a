package ad.session.status

import android.os.Handler
import android.os.Looper
import com.vellafen.apiimpl.ad.entity.AdStatus
import java.util.concurrent.atomic.AtomicBoolean

/**
 * * describe :负责 超时 + 事件广播 的抽象任务
 */
internal abstract class AdLoadTask : TimeoutCallback() {

    private val mainHandler = Handler(Looper.getMainLooper())
    private val createdAt = System.currentTimeMillis()
    val elapsedTime: Long
        get() = System.currentTimeMillis() - createdAt

    val started = AtomicBoolean(false)
    val ended = AtomicBoolean(false)
    val succeeded = AtomicBoolean(false)
    val failed = AtomicBoolean(false)

    var shown = AtomicBoolean(false)
    var clicked = AtomicBoolean(false)
    var closed = AtomicBoolean(false)
    var rewarded = AtomicBoolean(false)
    var destroyed = AtomicBoolean(false)


    // 默认不处理，子类按需覆盖
    open fun onStatusChanged(status: AdStatus, extra: String) {
    }

    /**
     * 通知更新状态，在主线程分发
     * @param status 新状态
     * @param extra  附加字符串
     */
    fun postStatus(status: AdStatus, extra: String = "") {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            StatusDispatcher(status, this, extra).accept(true)
        } else {
            mainHandler.post(
                SuccessNotifier(
                    StatusDispatcher(
                        status = status,
                        context = this,
                        extra = extra
                    )
                )
            )
        }
    }
}
