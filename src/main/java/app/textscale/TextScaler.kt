package app.textscale

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** Applies the app's text scale to the text views under a view, and tells its listener. */
class TextScaler {
    private val baseSizes = java.util.WeakHashMap<TextView, Float>()

    var listener: ScaleListener? = null

    fun attachTo(view: View) {
        apply(view)
        listener?.onScaleChanged()
    }

    private fun apply(view: View) {
        if (view is TextView) {
            val base = baseSizes.getOrPut(view) { view.textSize }
            view.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, base * scale)
            listener?.onTextSizeChanged(view, scale)
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) apply(view.getChildAt(i))
        }
    }

    interface ScaleListener {
        fun onTextSizeChanged(view: TextView, scale: Float)

        fun onScaleChanged()
    }

    companion object {
        /** The app's text scale (1 = as laid out). */
        @JvmStatic
        var scale = 1f
    }
}
