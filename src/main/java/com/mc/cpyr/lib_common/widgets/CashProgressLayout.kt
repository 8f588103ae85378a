/*
 * Shows a cash progress bar whose layout reads the observable fields here through
 * CashProgressBinding, which setHost(this) links to this view. Setting mMoney stores the amount
 * and animates mProgress up to it. Setting mMax fills sMAX with the formatted remaining amount and
 * sets mMaxProgress. The mode attribute, read once in the constructor, picks the style through
 * mMode.
 */
package com.mc.cpyr.lib_common.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import app.util.builder.appender.StringBuilderDecoder
import com.mc.cpyr.lib_common.R
import app.counter.state.AmountController
import com.mc.cpyr.lib_common.databinding.CashProgressBinding
import support.text.StringDecoder

/*
通过mode 改变样式
*/
class CashProgressLayout : RelativeLayout {
    var mProgress = ObservableField<Int>(0)
    var sMAX = ObservableField<String>()
    var mMaxProgress = ObservableField<Int>(0)
    var mMode = ObservableField<Int>(0)
    var mMax = 100
        set(value) {
            // Remaining amount is the new value minus the current mMoney, so mMoney should be set
            // first; sMAX is not rebuilt when mMoney changes later.
            val costMoney = (value - mMoney)
            val format = AmountController.ensureModel().formatValue(costMoney)
            val builder = StringBuilder()
            StringBuilderDecoder.appendDecoded(byteArrayOf(), 196, builder, format)
            sMAX.set(builder.append(StringDecoder.decode(byteArrayOf(), 180)).toString())
            // Bar maximum sits 30 below the given value, e.g. 100 gives 70.
            mMaxProgress.set(value - 30)
        }
    var mMoney = 0f
        set(value) {
            field = value
            // Progress is first set straight to the truncated amount, e.g. 2.7f gives 2.
            mProgress.set(value.toInt())
            val endValur = value.toInt()
            // Ending the previous animation stops it from writing into mProgress alongside the new
            // one.
            if (animator != null) {
                animator!!.end()
            }
            // Amounts below 1 truncate to 0 or less and start no animation.
            if (endValur > 0) {
                // Each new animation starts from 0 and rises to the amount over one second,
                // slowing near the end.
                animator = ValueAnimator.ofInt(0, endValur)
                animator!!.duration = 1000
                animator!!.interpolator = DecelerateInterpolator()
                animator!!.repeatCount = 0
                // 进度随动画数值递增
                animator!!.addUpdateListener { mProgress.set(it.animatedValue as Int) }
                animator!!.start()
            }
        }
    var animator: ValueAnimator? = null

    constructor(context: Context): this(context, null)

    lateinit var binding: CashProgressBinding

    public override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
    }

    constructor(
        context: Context,
        set: AttributeSet?
    ) : super(context, set, 0) {
        // Inflated with attachToParent true, so the binding's views become children of this
        // layout.
        binding = CashProgressBinding.inflate(LayoutInflater.from(context), this, true)
        binding.setHost(this)
        var typedArray: TypedArray? = null
        try {
            typedArray =
                context.obtainStyledAttributes(set, R.styleable.CashProgressLayout)
            // A missing mode attribute falls back to 0, the same as mMode's initial value.
            val mode = typedArray.getInt(R.styleable.CashProgressLayout_mode, 0)
            this.mMode.set(mode)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Recycled in finally so the TypedArray is released even when reading it throws.
            if (typedArray != null) {
                typedArray.recycle()
            }
        }
    }

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), 88)
    }
}
