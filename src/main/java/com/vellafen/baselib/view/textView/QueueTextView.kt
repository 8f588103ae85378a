/*
 * A LinearLayout holding three text views, added in the order first, second, end. Each view's
 * text, colour, size and style come from the QueueTextView styleable attributes. Values that are
 * unset fall back to black, 16 and a normal style.
 */
package com.vellafen.baselib.view.textView

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.TextView
import com.vellafen.baselib.R

@SuppressLint("Recycle")
class QueueTextView(context: Context) : LinearLayout(context, null, 0) {

    /**
     * These are public so callers can change each part after construction; all three are assigned
     * in init.
     */
    lateinit var firstView: TextView
    lateinit var secondView: TextView
    lateinit var endView: TextView

    init {
        // The AttributeSet is null, so values can only resolve from the context's theme, or else
        // fall back to the defaults given below.
        val obtainStyledAttributes =
            context.obtainStyledAttributes(null, R.styleable.QueueTextView)

        val firstTextColor = obtainStyledAttributes.getColor(
            R.styleable.QueueTextView_first_textColor,
            resources.getColor(R.color.black)
        )
        val firstTextOne = obtainStyledAttributes.getString(R.styleable.QueueTextView_first_text)
        // getDimension returns a pixel value; 16 is used when the attribute is unset.
        val firstTextDimensionOne = obtainStyledAttributes.getDimension(
            R.styleable.QueueTextView_first_textSize,
            16f
        )
        // The style int is read as a Typeface style constant, such as NORMAL or BOLD, and is
        // applied over Typeface.DEFAULT below.
        val firstTextStyle = obtainStyledAttributes.getInt(R.styleable.QueueTextView_first_textStyle, Typeface.NORMAL)


        val secondTextColor = obtainStyledAttributes.getColor(
            R.styleable.QueueTextView_second_textColor,
            resources.getColor(R.color.black)
        )
        val secondTextTwo = obtainStyledAttributes.getString(R.styleable.QueueTextView_second_text)
        val secondTextDimensionTwo = obtainStyledAttributes.getDimension(
            R.styleable.QueueTextView_second_textSize,
            16f
        )
        val secondTextStyle = obtainStyledAttributes.getInt(R.styleable.QueueTextView_second_textStyle, Typeface.NORMAL)


        val endTextColor = obtainStyledAttributes.getColor(
            R.styleable.QueueTextView_end_textColor,
            resources.getColor(R.color.black)
        )
        val endText = obtainStyledAttributes.getString(R.styleable.QueueTextView_end_text)
        val endTextDimension =
            obtainStyledAttributes.getDimension(R.styleable.QueueTextView_end_textSize, 16f)
        val endTextStyle = obtainStyledAttributes.getInt(R.styleable.QueueTextView_end_textStyle, Typeface.NORMAL)


        firstView = TextView(context)
        firstView.text = firstTextOne
        firstView.setTextColor(firstTextColor)
        firstView.textSize = firstTextDimensionOne
        firstView.setTypeface(Typeface.DEFAULT, firstTextStyle)


        secondView = TextView(context)
        secondView.text = secondTextTwo
        secondView.setTextColor(secondTextColor)
        secondView.textSize = secondTextDimensionTwo
        secondView.setTypeface(Typeface.DEFAULT, secondTextStyle)


        endView = TextView(context)
        endView.text = endText
        endView.setTextColor(endTextColor)
        endView.textSize = endTextDimension
        endView.setTypeface(Typeface.DEFAULT, endTextStyle)

        // The add order sets the display order; LinearLayout's default horizontal orientation puts
        // the three views side by side.
        addView(firstView)
        addView(secondView)
        addView(endView)
    }
}
