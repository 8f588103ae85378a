/*
 * Closes the reward dialog through dismissAllowingStateLoss, so it also works after state is
 * saved.
 */
package app.redpacket.dialog

/**
 * **@Description:** 以结果码 -2 关闭弹窗
 */
class DismissRunnable(val fragment: RewardDialogFragment) : Runnable {

    override fun run() {
        fragment.resultCode = -2
        fragment.dismissAllowingStateLoss()
    }
}
