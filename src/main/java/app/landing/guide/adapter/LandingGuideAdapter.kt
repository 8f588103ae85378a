/*
 * Shows SceneGuideBase entries as landing-guide rows in a RecyclerView, filling each row's icon,
 * action label, title and description from the entry's state. Taps on the whole row or on its
 * action button are throttled and passed to the adapter's click listener, together with the row's
 * position and entry.
 */
package app.landing.guide.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.scenes.common.click.throttledClicks
import app.scenes.main.GuideResLayouts
import app.scenes.main.databinding.LandingGuideItemBinding
import scenes.guide.ui.dialog.SceneGuideBase
import app.ui.binding.base.BaseBindingAdapter as BaseRecyclerAdapter

class LandingGuideAdapter :
    BaseRecyclerAdapter<SceneGuideBase>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): RecyclerView.ViewHolder {
        // The parent is passed only for layout params; RecyclerView attaches the row itself, so it
        // must not be attached here.
        val view = inflater.inflate(GuideResLayouts.scenes_item_landing_guide, parent, false)
        return GuideViewHolder(view)
    }

    inner class GuideViewHolder(view: View) : BindingViewHolder<SceneGuideBase, LandingGuideItemBinding>(view) {
        val bindObj get() = mBinding

        init {
            view.throttledClicks {
                // layoutPosition is read when the tap happens, so a recycled holder reports the
                // entry it currently shows.
                clickListener?.onItemClick(it, layoutPosition, adapter.items[layoutPosition] as SceneGuideBase)
            }
            (bindObj as LandingGuideItemBinding).btnAction.throttledClicks {
                clickListener?.onItemClick(it, layoutPosition, adapter.items[layoutPosition] as SceneGuideBase)
            }
        }

        override fun bindData(data: SceneGuideBase) {
            data as SceneGuideBase
            (bindObj as LandingGuideItemBinding).apply {
                ivIcon.setImageResource(data.getIconRes())
                btnAction.text = data.getState().path
                tvTitle.text = data.getState().title//标题
                tvDescription.text = data.getState().description//详情
            }
        }
    }
}
