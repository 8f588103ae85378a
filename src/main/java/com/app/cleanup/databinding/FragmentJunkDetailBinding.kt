package com.app.cleanup.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout cleanup_fragment_junk_detail (written by hand: the data-binding compiler doesn't run here). */
class FragmentJunkDetailBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val rvRules: androidx.recyclerview.widget.RecyclerView = root.findViewById(R.id.rv_rules)
    @JvmField val btnClean: android.widget.TextView = root.findViewById(R.id.btn_clean)
    init {
        setRootTag(root)
    }
}
