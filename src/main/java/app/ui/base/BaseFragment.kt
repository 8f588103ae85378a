/*
 * Defers subclass setup until the fragment is first visible and manages one loading dialog.
 * onFirstVisible calls initData before initView. showLoading updates the message and shows the
 * dialog only if it is hidden, and hideLoading dismisses it only if it is showing.
 * setCanceledOnTouchOutside also installs the back-key listener on the dialog.
 */
package app.ui.base

import android.content.DialogInterface
import android.view.KeyEvent
import com.vellafen.baselib.view.loading.LoadingDialog
import app.base.ui.LazyFragment

abstract class BaseFragment : LazyFragment() {

    /**
     * Built lazily with requireContext(), so the first use must happen while the fragment is
     * attached.
     */
    private val mLoadingDialog by lazy { LoadingDialog(requireContext()) }

    override fun initLayout() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onFirstVisible() {
        initData()
        initView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs the inherited first-visible runner on every hide or show change.
        onFirstVisibleRunner.run()
    }

    fun setCanceledOnTouchOutside(cancel: Boolean) {
        mLoadingDialog.setOnKeyListener(FragmentBackKeyListener)
        mLoadingDialog.setCanceledOnTouchOutside(cancel)
    }

    fun showLoading(message: String = "") {
        mLoadingDialog.setMessage(message)
        if (!mLoadingDialog.isShowing) {
            mLoadingDialog.show()
        }
    }

    fun hideLoading() {
        if (mLoadingDialog.isShowing) {
            mLoadingDialog.dismiss()
        }
    }

    // Consumes the initial back-key press so the loading dialog stays open.
    object FragmentBackKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            return keyCode == KeyEvent.KEYCODE_BACK && event!!.repeatCount == 0
        }
    }

    abstract fun initView()
    abstract fun initData()
}
