/*
 * Builds a popup that lists Subscription entries in a vertical recycler, one row per entry. Each
 * row shows the entry's key and marks entries whose listener flag is true with a highlight color
 * and a visible check icon. Row clicks go to an ItemSelectListener holding this popup, and touches
 * on the popup pass through a PopupTouchListener. The adapter is public and starts empty, so rows
 * appear only once items are given to it.
 */
package com.vellafen.module.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.core.AppComponentHolder
import app.ui.binding.base.BaseBindingAdapter
import app.cache3.AppContext
import core.cleanup.main.R
import core.cleanup.main.databinding.ControlsHolder
import app.model.Subscription
import app.ui.popup.ItemSelectListener
import app.ui.popup.PopupTouchListener
import com.drakeet.multitype.MultiTypeAdapter

class SortPopWindow(val context: Context) : android.widget.PopupWindow(context) {
    var recyclerView: RecyclerView? = null
    var label = ""
    val adapter = MultiTypeAdapter()

    init {
        val contentView = LayoutInflater.from(context).inflate(R.layout.cleanup_sort_pop_window, null)
        recyclerView = contentView.findViewById(R.id.recycle_view)
        adapter.register(Subscription::class.java, SortAdapter().apply {
            clickListener = ItemSelectListener(this@SortPopWindow)
        })
        recyclerView?.let {
            it.layoutManager = LinearLayoutManager(it.context).apply { orientation = LinearLayoutManager.VERTICAL }
            it.adapter = adapter
        }
        setContentView(contentView)
        // 136dp converted to pixels
        width = (AppComponentHolder.baseAppComponent.application().resources.displayMetrics.density * 136f + 0.5f).toInt()
        // An empty ColorDrawable is transparent, so only the content layout's own background
        // shows.
        setBackgroundDrawable(ColorDrawable())
        isOutsideTouchable = true
        // Focusable together with outside-touchable lets the popup take key input and be dismissed
        // by touches outside it.
        isFocusable = true
        setTouchInterceptor(PopupTouchListener(this))
    }


    class SortAdapter : BaseBindingAdapter<Subscription>() {
        override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
            return ItemViewHolder(DataBindingUtil.inflate<ControlsHolder>(layoutInflater, R.layout.cleanup_sort_item, parent, false).root)
        }

        inner class ItemViewHolder(itemView: View) : BindingViewHolder<Subscription, ControlsHolder>(itemView) {
            val binding get() = mBinding
            init {
                itemView.setOnClickListener {
                    // Reads the item at the row's current layoutPosition, so the clicked entry
                    // matches what is shown after the list changes.
                    clickListener?.onItemClick(it, layoutPosition, adapter.items[layoutPosition] as Subscription)
                }
            }

            override fun bindData(data: Subscription) {
                (binding as ControlsHolder).titleText.apply {
                    text = data.key
                    // The listener flag alone picks the row style; INVISIBLE in the other branch
                    // keeps the icon's space so titles stay aligned.
                    if (data.listener) {
                        setTextColor(ResourcesCompat.getColor(AppContext.appResources, R.color.cleanup_junk_health, null))
                        (binding as ControlsHolder).checkIcon.visibility = View.VISIBLE

                    } else {
                        setTextColor(ResourcesCompat.getColor(AppContext.appResources, R.color.cleanup_subtitle, null))
                        (binding as ControlsHolder).checkIcon.visibility = View.INVISIBLE

                    }
                }
            }
        }
    }
}
