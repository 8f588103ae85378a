/*
 * Lists StringPair entries in the wifi device detail layout and writes each pair's value into the
 * row's name view. It works like the plain device list but uses its own layout and binding.
 */
package app.landing.guide.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.landing.guide.GuideResLayouts
import app.landing.guide.databinding.WifiDeviceDetailViews
import app.model.pair.StringPair
import app.ui.binding.base.BaseBindingAdapter
import app.ui.binding.base.BaseBindingAdapter.BindingViewHolder

class WifiDeviceDetailAdapter : BaseBindingAdapter<StringPair>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        group: ViewGroup
    ): RecyclerView.ViewHolder {
        // The row is inflated without attaching it, and RecyclerView adds it to the parent.
        val view = inflater.inflate(GuideResLayouts.scenes_item_wifi_device_detail, group, false)
        return WifiDeviceDetailHolder(view)
    }

    inner class WifiDeviceDetailHolder(view: View) : BindingViewHolder<Any, WifiDeviceDetailViews>(view) {
        val binding get() = mBinding
        /**
         * Any item that is not a StringPair fails the cast, and only the value field is displayed.
         */
        override fun bindData(item: Any) {
            val value = item as StringPair
            (binding as WifiDeviceDetailViews).name.text = value.value
        }
    }
}
