package support.binding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** The binding attached to [view] (the view containers' name for DataBindingUtil.bind). */
fun <T : ViewDataBinding> bind(view: View): T? = DataBindingUtil.bind(view)
