/*
 * Same refresh-then-resume callback, reaching the fragment through a LotteryHolder; the Int is
 * ignored.
 */
package app.lottery

class HolderLambda(val holder: LotteryHolder) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        holder.fragment.refreshState()
        holder.fragment.resumeLottery()
    }
}
