/*
 * Int callback that ignores its value, refreshes the fragment's state, then resumes the lottery.
 */
package app.lottery

import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

class LotteryFragmentLambda(val fragment: LotteryFragment) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        fragment.refreshState()
        fragment.resumeLottery()
    }
}
