/*
 * Activity base that sets its content from a data-binding layout and pairs it with a view model of
 * type VM.
 */
package app.ui.base.binding

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.base2.ApiViewModel
import app.ui.base2.BaseActivity

abstract class BaseBindingActivity<T : ViewDataBinding, VM : ApiViewModel> : BaseActivity() {

    lateinit var binding: T

    /**
     * Created by createViewModel on first access, then reused.
     */
    val viewModel: VM by lazy {
        createViewModel()
    }

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): VM

    override fun initBinding() {
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        // Lets LiveData in the layout follow this activity's lifecycle.
        binding.lifecycleOwner = this
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
        binding.lifecycleOwner = null
    }

}
