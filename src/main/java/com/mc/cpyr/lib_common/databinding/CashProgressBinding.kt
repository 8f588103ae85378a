/*
 * Wraps an inflated progress bar and keeps it in step with a CashProgressLayout's observable
 * progress once setHost is called; inflate builds it and adds the view to the parent only when
 * asked.
 */
package com.mc.cpyr.lib_common.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.databinding.DataBindingComponent
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import com.mc.cpyr.lib_common.R
import com.mc.cpyr.lib_common.widgets.CashProgressLayout

/** Binding of layout libcommon_layout_cash_progress (written by hand: the data-binding compiler doesn't run here). */
class CashProgressBinding(root: View) : ViewDataBinding(null as DataBindingComponent?, root, 0) {
    var host: CashProgressLayout? = null
        private set

    init {
        setRootTag(root)
    }

    /** The bar follows the host's progress. */
    fun setHost(host: CashProgressLayout) {
        this.host = host
        // The layout's root must be a ProgressBar, or this cast throws.
        val bar = root as ProgressBar
        // Copies the current value first, since the callback fires only on later changes; a null
        // value shows as 0.
        bar.progress = host.mProgress.get() ?: 0
        host.mProgress.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                bar.progress = host.mProgress.get() ?: 0
            }
        })
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) =
            CashProgressBinding(inflater.inflate(R.layout.libcommon_layout_cash_progress, parent, false).also {
                // Inflating without attaching and adding by hand keeps root as the inflated bar
                // rather than the parent.
                if (attachToParent) parent.addView(it)
            })
    }
}
