/*
 * Handles taps on the award row button. It logs an event for each of the first three positions,
 * marks that LotteryView stage item inactive, has the adapter rebind the row, then passes the
 * position to the view's listener.
 */
package lottery.ui.handler

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import app.base.EventReporter
import com.mc.cpyr.module_lottery.mvvm.view.widgets.LotteryView
import lottery.R

class LotteryRedPacketClickListener(private val lotteryView: LotteryView) : OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.lottery_small_red_packet_btn) {
            when (position) {
                0 -> {
                    EventReporter.trackEventThree()
                }

                1 -> {
                    EventReporter.trackEventFour()
                }

                2 -> {
                    EventReporter.trackEventTwo()
                }
            }
            // Set before notifyItemChanged so the rebind shows the inactive state; position must
            // be a valid index into stageItems.
            lotteryView.stageItems[position].active = false
            adapter.notifyItemChanged(position)
            lotteryView.itemClickListener?.onPositionChanged(position)
        }
    }
}
