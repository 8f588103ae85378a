/*
 * Handles taps on a row's small red-packet button. It reports an event chosen by row and disables
 * that row in both the fragment's items and the view model's cached slots. It then requests a
 * lottery starting from the row's start value, with the current step.
 */
package app.lottery

import android.view.View
import app.base.EventReporter
import app.counter.state.AmountController
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import com.chad.library.adapter.base.listener.OnItemChildClickListener

class LotteryItemClickListener(val fragment: LotteryFragment) :
    OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        if (view.id == R.id.lottery_small_red_packet_btn) {
            // Only rows 0, 1 and 2 report an event; for example, tapping row 1 reports
            // trackEventFour, and other rows report nothing.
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
            // Cleared before notifyItemChanged so the redraw shows the row as inactive.
            fragment.items[position].active = false
            //更新状态
            adapter.notifyItemChanged(position)
            fragment.requestLottery(fragment.items[position].start, AmountController.getInstance().computeStep())
            // Mirror the disabled state into the view model's cached data
            fragment.viewModel.adLiveData.value?.slots?.let { it[position].active = false }
            fragment.viewModel.postConfig(fragment.viewModel.adLiveData.value)
        }
    }
}
