/*
 * Shows StringPair entries as rows built from the wifi device layout, and each row's name view
 * shows the pair's value.
 */
package app.landing.guide.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.landing.guide.GuideResLayouts
import app.landing.guide.databinding.WifiDeviceViews
import app.model.pair.StringPair
import app.ui.binding.base.BaseBindingAdapter
import app.ui.binding.base.BaseBindingAdapter.BindingViewHolder

class WifiDeviceAdapter : BaseBindingAdapter<StringPair>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        group: ViewGroup
    ): RecyclerView.ViewHolder {
        // attachToRoot is false so RecyclerView can attach the row itself.
        val view = inflater.inflate(GuideResLayouts.scenes_item_wifi_device, group, false)
        return WifiDeviceHolder(view)
    }

    inner class WifiDeviceHolder(view: View) : BindingViewHolder<Any, WifiDeviceViews>(view) {
        val binding get() = mBinding
        /**
         * The item is cast to StringPair, and only its value field is shown in the row.
         */
        override fun bindData(item: Any) {
            val value = item as StringPair
            (binding as WifiDeviceViews).name.text = value.value
        }
    }
}
