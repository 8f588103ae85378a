/*
 * Shows a list of Attribute entries as RecyclerView rows with a rounded thumbnail, a title and an
 * optional hint icon. onCreateViewHolder inflates the row through data binding and wraps its root
 * view in a BucketViewHolder. Each holder registers a throttled click handler once, in init, and
 * fills its views in bindData every time a row is bound. A click is passed to the adapter's
 * clickListener only when one is set.
 */
package app.cleanup.bucket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.gallery.cleanup.ResDrawable
import com.gallery.cleanup.ResLayout
import com.gallery.cleanup.binding.BucketItemBinding
import app.media.model.Attribute
import com.gallery.permission.ext.throttledClicks
import app.ui.binding.base.BaseBindingAdapter
import app.ui.util.DensityUtil

public class BucketAdapter : BaseBindingAdapter<Attribute>() {
   public override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
      val view: View = DataBindingUtil.inflate<BucketItemBinding>(inflater, ResLayout.cleanupx_item_bucket, group, false).root
      return BucketViewHolder(view)
   }

   public inner class BucketViewHolder(view: View) : BindingViewHolder<Attribute, BucketItemBinding>(view) {
      val binding get() = mBinding

      init {
         // The position is read when the click happens, not at bind time, so the item looked up
         // matches where the row sits in the list now.
         throttledClicks(view) { clickedView: View ->
            val listener = this@BucketAdapter.clickListener
            if (listener != null) {
               val position: Int = this.getLayoutPosition()
               listener.onItemClick(
                  clickedView, position, this@BucketAdapter.adapter.items.get(position) as Attribute
               )
            }
         }
      }

      public override fun bindData(item: Attribute) {
         // The corner radius and the 300 by 300 size are given in dp and converted to pixels here.
         val options: RequestOptions = RequestOptions.bitmapTransform(RoundedCorners(DensityUtil.dpToPx(8.0F)))
            .override(DensityUtil.dpToPx(300.0F), DensityUtil.dpToPx(300.0F))
         val itemBinding: BucketItemBinding = this.binding as BucketItemBinding
         // Without a cover image only the placeholder view is shown
         if (item.unit.isNullOrEmpty()) {
            itemBinding.placeholderView.setVisibility(View.VISIBLE)
            itemBinding.thumbnailContainer.setVisibility(View.GONE)
         } else {
            itemBinding.placeholderView.setVisibility(View.GONE)
            itemBinding.thumbnailContainer.setVisibility(View.VISIBLE)
            // The same drawable is shown while the image loads and again if the load fails.
            val placeholder: Int = ResDrawable.cleanup_gallery_images_placeholder
            Glide.with(itemBinding.thumbnail)
               .asBitmap()
               .load(item.unit)
               .apply(options)
               .placeholder(placeholder)
               .error(placeholder)
               .into(itemBinding.thumbnail)
         }

         itemBinding.titleText.setText(item.value)
         // Both branches set the icon's visibility, because a recycled holder may still show the
         // icon from an earlier item.
         if (item.hasHint()) {
            itemBinding.hintIcon.setVisibility(View.VISIBLE)
         } else {
            itemBinding.hintIcon.setVisibility(View.GONE)
         }
      }
   }
}
