package app.belviza.landing

import androidx.databinding.ViewDataBinding
import app.ui.binding.base.BaseBindingFragment
import app.ui.binding.base.BaseViewModel

// The landing pages' names of BaseBindingFragment's view model and binding.
internal fun BaseBindingFragment<*, *>.getMModel(): BaseViewModel = mModel
internal fun BaseBindingFragment<*, *>.getMBinding(): ViewDataBinding = mBinding
