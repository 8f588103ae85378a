package app.cleanup.module.databinding

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout cleanup_tx_reconmend (written by hand: the data-binding compiler doesn't run here). */
class CleanupTxReconmendBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)
    init {
        setRootTag(root)
    }
}
