/*
 * Scales a TextView's size by a shared scale value from LiveDataManager, keeping the styled size
 * as the base. attachToHost ties the observer to a FragmentActivity lifecycle when one is found,
 * otherwise observes forever.
 */
package app.ui.textscale

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer

import com.app.main.core.state.display.LiveDataManager
import com.app.main.ui.R

import support.text.StringDecoder

/**
 * Applies global text scaling to a TextView by observing a scale value.
 */
class TextScaler(
    val textView: TextView,
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) {
    var baseTextSize: Float = 1.0f
    var textScale: Float = 1.0f
    var textSizeUnit: Int = TypedValue.COMPLEX_UNIT_PX
    val scaleObserver: Observer<Float>

    init {
        val typed = context.obtainStyledAttributes(attrs, R.styleable.TextScale, defStyleAttr, 0)
        baseTextSize = typed.getDimension(R.styleable.TextScale_android_textSize, 0f)
        // getDimension returns pixels, so the unit is pinned to PX to match baseTextSize.
        textSizeUnit = TypedValue.COMPLEX_UNIT_PX
        typed.recycle()

        // Fall back to the view's current size when no size attribute was given
        if (baseTextSize < 1.0f) {
            baseTextSize = textView.textSize
        }

        scaleObserver = object : Observer<Float> {
            override fun onChanged(value: Float) {
                // Multiplies the stored base rather than the current size, so scales never
                // compound; base 30px at scale 1.5 gives 45px, then scale 1.0 gives 30px again.
                textScale = value
                textView.setTextSize(textSizeUnit, baseTextSize * textScale)
            }
        }
    }

    fun attachToHost() {
        val context = textView.context
        // Unwraps only one ContextWrapper level; an activity nested deeper is not found and falls
        // through to null.
        val host = when (context) {
            is FragmentActivity -> context
            is ContextWrapper -> {
                val base = context.baseContext
                if (base is FragmentActivity) base else null
            }
            else -> null
        }
        if (host != null) {
            LiveDataManager.getInstance().textScale().observe(host, scaleObserver)
        } else {
            // Without a lifecycle owner, the observer stays active whatever the view's lifecycle
            // state.
            LiveDataManager.getInstance().textScale().observeForever(scaleObserver)
        }
    }

    companion object {
        private val TAG: String = StringDecoder.decode(byteArrayOf(), 175)
    }
}
