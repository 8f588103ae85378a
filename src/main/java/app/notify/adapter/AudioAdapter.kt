/*
 * A list adapter that shows each Measurement as a row with an icon, a label and a hint, using the
 * row's data binding.
 */
package app.notify.adapter

import cn.dsiandroidro.tedctsvoltage.R.id as GuideResIds
import cn.dsiandroidro.tedctsvoltage.R.layout as GuideResLayouts
import app.guide.databinding.AudioViewHolder
import app.ui.selection.model.Measurement
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class AudioAdapter : BaseQuickAdapter<Measurement, BaseDataBindingHolder<AudioViewHolder>>(GuideResLayouts.audio_adapter_item) {

    init {
        // Taps on this view reach the adapter's child click listener, separate from the whole-row
        // click.
        addChildClickViewIds(GuideResIds.audio_do)
    }

    override fun convert(holder: BaseDataBindingHolder<AudioViewHolder>, item: Measurement) {
        holder.dataBinding?.apply {
            // The rank value is passed directly as a drawable resource id, so it must name an
            // existing image.
            iconView.setImageResource(item.rank)
            labelView.text = item.label.toString()
            hintView.text = item.hint.toString()
        }
    }

}
