/*
 * Inflates the activity layout through data binding and finishes the activity when the view
 * model's finishEvent passes FinishOnTrueObserver's check. setContentLayout sets binding, which
 * onDestroy later unbinds, so setContentLayout must run first.
 */
package app.ui.binding.base

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.base.BaseActivity
import support.text.StringDecoder

abstract class BaseBindingActivity<T : ViewDataBinding,VM: BaseViewModel> : BaseActivity() {

    /**
     * Runs createViewModel once, on the first read of viewModel, such as in setContentLayout.
     */
    private val viewModelLazy: Lazy<VM> = lazy{
        createViewModel()
    }

    @Suppress("MemberVisibilityCanBePrivate")
    val viewModel: VM
        get() = viewModelLazy.value


    /**
     * 获取ViewModel
     */
    abstract fun createViewModel(): VM


    lateinit var binding: T

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
    }

    override fun setContentLayout() {
        binding = DataBindingUtil.setContentView(this,getLayoutId())
        binding.lifecycleOwner = this

        viewModel.finishEvent.observe(this, FinishOnTrueObserver<Boolean>(this))
    }

    companion object {
        init {
            // Decoded once when the class is loaded; the result is not used.
            StringDecoder.r2s(byteArrayOf(), 134)
        }
    }
}
