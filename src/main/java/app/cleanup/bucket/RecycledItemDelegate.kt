/*
 * Binds recycled items into list rows that show a selection checkbox, a days-in-recycle label, a
 * bitmap cover loaded from the item's file path and a badge. Rows have two click paths. A tap on
 * the row goes to the inherited clickListener, which is also exposed as openListener. A tap on the
 * checkbox container goes to listener. The checkbox state is read from the shared ItemRegistry
 * live list only when a row is bound, so a row shows a selection change only after it is bound
 * again.
 */
package app.cleanup.bucket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.gallery.cleanup.ResDrawable
import app.gallery.cleanup.ResLayout
import app.gallery.cleanup.databinding.AppListUpdater
import app.data.recycled.RecycledItem
import androidx.databinding.DataBindingUtil
import gallery.task.ItemRegistry
import gallery.text.TimeUtils
import app.permission.throttledClicks
import app.ui.binding.base.BaseBindingAdapter
import com.bumptech.glide.Glide as ImageLoader
import app.util.ByteStrings
import support.text.StringDecoder

class RecycledItemDelegate : BaseBindingAdapter<RecycledItem>() {

    /**
     * This listener receives only checkbox-container taps; row taps go to clickListener.
     */
    var listener: ItemClickListener<RecycledItem>? = null

    // The bin's name for the item click
    var openListener
        get() = clickListener
        set(value) { clickListener = value }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val v = DataBindingUtil.inflate<AppListUpdater>(inflater, ResLayout.cleanupx_item_recycled, parent, false).root
        return RecycledViewHolder(v)
    }

    inner class RecycledViewHolder(v: View) : BindingViewHolder<RecycledItem, AppListUpdater>(v) {
        val binding get() = mBinding

        init {
            v.throttledClicks {
                // The position is read when the click happens, so the item taken from
                // adapter.items matches the row's current layout place.
                val pos = layoutPosition
                clickListener?.onItemClick(it, pos, adapter.items[pos] as RecycledItem)
            }

            with(binding as AppListUpdater) {
                checkboxContainer.throttledClicks {
                    val pos = layoutPosition
                    listener?.onItemClick(it, pos, adapter.items[pos] as RecycledItem)
                }
            }
        }

        override fun bindData(data: RecycledItem) {
            with(binding as AppListUpdater) {

                // A null live-list value counts as unselected, because null == true is false.
                if (ItemRegistry.instance.liveList.value
                        ?.contains(data) == true
                ) {
                    checkbox.setBackgroundResource(ResDrawable.cleanupx_checkbox_selected)
                } else {
                    checkbox.setBackgroundResource(ResDrawable.cleanupx_checkbox_unselected)
                }

                // When daysInRecycle is null the label is left unchanged, so a reused holder can
                // still show the previous item's text.
                data.daysInRecycle?.let {
                    daysText.text =
                        StringBuilder().append(TimeUtils.daysSince(data.daysInRecycle))
                            .append(ByteStrings.decode(byteArrayOf(), 47)).toString()
                }

                ImageLoader.with(cover).asBitmap().load(data.filePath)
                    .into(cover)

                // The badge is visible only when displayName equals the decoded constant;
                // otherwise it is removed from layout.
                if (data.displayName == StringDecoder.decode(byteArrayOf(), 228)) {
                    badge.visibility = View.VISIBLE
                } else {
                    badge.visibility =
                        View.GONE
                }
            }
        }
    }

    interface ItemClickListener<T> {
        fun onItemClick(v: View, position: Int, data: T)
    }
}
