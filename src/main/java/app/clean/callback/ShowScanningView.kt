/*
 * Shows the scanning view and removes the content view from layout, reaching both through the
 * fragment's binding cast to CleanFragmentBinding.
 */
package app.clean.callback

import android.view.View
import app.ui.databinding.CleanFragmentBinding
import com.vellafen.module.tx.TxCleanFragment

/***
 * 展示扫描中的view
 */
class ShowScanningView(val fragment: TxCleanFragment): () -> Unit{
    override fun invoke() {
        (fragment.mBinding as CleanFragmentBinding).scanningView.visibility = View.VISIBLE
        (fragment.mBinding as CleanFragmentBinding).contentView.visibility = View.GONE
    }
}
