package app.guide.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout audio_adapter_item, a row of the volume tool's presets (written by hand). */
class AudioViewHolder(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val iconView: ImageView = root.findViewById(R.id.icon_view)
    @JvmField val labelView: TextView = root.findViewById(R.id.label_view)
    @JvmField val hintView: TextView = root.findViewById(R.id.hint_view)

    init {
        setRootTag(root)
    }
}
