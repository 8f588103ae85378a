/*
 * Builds and shows a short toast centred on screen, using a custom text view inflated from a
 * layout; postToast defers the same work to the main looper's queue.
 */
package app.toast

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import app.ui.common.R
import app.cache3.AppContext

object ToastUtil {
    /**
     * Created on the first postToast call, then reused.
     */
    val mainHandler = lazy { Handler(Looper.getMainLooper()) }

    fun showToast(text: CharSequence?) {
        // Null text shows nothing.
        if (text == null) return
        val toast = Toast(AppContext.appContext)
        // A new view is inflated for every toast, with no parent.
        val textView = LayoutInflater.from(AppContext.appContext)
            .inflate(R.layout.base_black_toast, null) as TextView
        textView.text = text
        toast.view = textView
        toast.setDuration(Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    /** [showToast] as the speed test (NetworkTestFragment) names it. */
    fun show(text: CharSequence?) = showToast(text)

    /**
     * 可在任意线程调用，经主线程 Handler 显示 Toast
     */
    fun postToast(text: CharSequence?) {
        mainHandler.value.post { showToast(text) }
    }
}
