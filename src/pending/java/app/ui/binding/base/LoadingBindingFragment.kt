/*
 * Shows a loading dialog on each loadingEvent emission and finishes the activity when closeEvent
 * passes StringBuilderDecoder.isTrue. initObserver replaces the base version without calling
 * super, so finishEvent and loadingState go unobserved here. Its observers are owned by the
 * fragment rather than by its view.
 */
package app.ui.binding.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.model2.LoadingState
import app.toast.listener.Action
import app.util.builder.appender.StringBuilderDecoder
import com.vellafen.baselib.view.dialog.DefaultLoadDialog

abstract class LoadingBindingFragment<T : ViewDataBinding, VM : EventViewModel> :
    BaseBindingFragment<T, VM>() {
    /**
     * Created on the first loadingEvent emission; requireActivity throws if the fragment is
     * detached at that moment.
     */
    val loadingDialog: Action by lazy {
        val fragmentActivity = requireActivity()
        return@lazy DefaultLoadDialog(fragmentActivity)
    }

    override fun initObserver() {
        mModel.loadingEvent.observe(this, object : Observer<LoadingState> {
            override fun onChanged(value: LoadingState?) {
                loadingDialog.invoke()
            }

        })

        mModel.closeEvent.observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                if (StringBuilderDecoder.isTrue(byteArrayOf(45, 89), 68, t)) {
                    requireActivity().finish()
                }
            }

        })
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
