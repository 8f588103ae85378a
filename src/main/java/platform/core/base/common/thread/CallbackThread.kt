package platform.core.base.common.thread

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/** The threads a request's callbacks run on. */
object CallbackThread {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun main(): Executor = Executor { mainHandler.post(it) }
}
