/*
 * Compound view that inflates a layout with a switch and a text view, then applies two styled
 * attributes: a count shown in the text and a flag for the switch. The setters of autoNum and
 * autoLottery push each new value straight into those child views.
 */
package com.mc.cpyr.module_lottery.mvvm.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import support.text.StringDecoder
import com.mc.cpyr.module_lottery.R

/**
 * @Description:剩余自动抽卡次数
 */
class ResidueDegreeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var autoSwitch: SwitchCompat
    private lateinit var degreeText: AppCompatTextView
    /**
     * A null listener clears the switch's listener. Once one is set, assigning a different value
     * to autoLottery fires it, because that setter changes isChecked.
     */
    fun setSwitchListener(listener: CompoundButton.OnCheckedChangeListener?) {
        autoSwitch.setOnCheckedChangeListener(listener)
    }

    var autoNum: Int = 50
        set(value) {
            field = value
            // A negative value is stored, but the text keeps its previous content. For example,
            // autoNum = -1 after 50 still shows 50.
            if (value >= 0) {
                degreeText.text = StringDecoder.decode(byteArrayOf(), 226) + value
            }
        }

    var autoLottery: Boolean = true
        set(value) {
            field = value
            autoSwitch.isChecked= value
        }

    init {
        val view = View.inflate(getContext(), R.layout.lottery_view_residue_degree, this)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ResidueDegreeView)
        // Both children must be looked up before autoNum and autoLottery are assigned below. Their
        // setters touch these lateinit fields and would throw if the lookups came later.
        autoSwitch = view.findViewById(R.id.residue_degree_sv)
        degreeText = view.findViewById(R.id.residue_degree_tv)
        autoNum =
            typedArray.getInt(R.styleable.ResidueDegreeView_exchange_lottery_num, 50)
        autoLottery =
            typedArray.getBoolean(R.styleable.ResidueDegreeView_isAuto, true)
        // Recycle only after both attributes are read, since the array must not be used
        // afterwards.
        typedArray.recycle()
    }
}
