package ext.view.props.background

import android.view.View

/** Fills the view's background with [color] (missing from the first commit; GameHeaderView calls it). */
fun View.setBgColor(color: Int) = setBackgroundColor(color)
