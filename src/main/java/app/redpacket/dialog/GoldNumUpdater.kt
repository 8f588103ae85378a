/*
 * Copies the fragment's goldAmount into the gold view; binding must be the dial success binding,
 * or the cast throws ClassCastException.
 */
package app.redpacket.dialog

import app.redpacket.databinding.LibcommonFragmentDialSucDialogBinding as ButtonDialogBinding

/**
 * **@Description:** 把弹窗的金币数显示到金币控件上
 */
class GoldNumUpdater(val fragment: RewardDialogFragment) : Runnable {

    override fun run() {
        (fragment.binding as ButtonDialogBinding).goldView.setGoldNum(fragment.goldAmount)
    }
}
