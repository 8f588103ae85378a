/*
 * Single-method callback that receives a list position when it changes.
 */
package lottery.ui.callback

fun interface OnPositionChangeListener {
    /**
     * 条目点击
     */
    fun onPositionChanged(position: Int)
}
