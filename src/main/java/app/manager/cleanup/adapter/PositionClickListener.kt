/*
 * Passes a row click, with the position fixed at construction, to the adapter's listener. A null
 * listener ignores the click.
 */
package app.manager.cleanup.adapter

import android.view.View

/**
 * 自定义点击监听器
 */
internal class PositionClickListener(
        private val holder: AppCleanupAdapter,
        private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        holder.listener?.onItemChecked(position)
    }

}
