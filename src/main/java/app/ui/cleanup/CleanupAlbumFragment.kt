/*
 * Shows a fixed-size dialog with a close button and a two-column grid of Attribute items.
 * createBinding inflates the layout, wires the close button, grid and column spacing, then
 * attaches the lazily built adapter. That adapter renders Attribute items through a BucketAdapter
 * and forwards their clicks to itemBinder.
 */
package app.ui.cleanup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import app.base.core.AppComponentHolder
import app.base.widget.drawable.SpacingDrawable
import app.gallery.cleanup.databinding.CleanupxDialogAlbumBinding
import app.media.model.Attribute
import app.cleanup.bucket.BucketAdapter
import app.runtime.invoke.ResourceCalls
import app.ui.base.BaseRecyclerAdapter
import app.base.dialog.BaseDialogFragment
import com.drakeet.multitype.MultiTypeAdapter
import common.coroutine.util.CoroutineUtils

class CleanupAlbumFragment: BaseDialogFragment() {
    var items: MutableList<Attribute> = mutableListOf()

    var itemBinder: BaseRecyclerAdapter.OnItemClickListener<Attribute>? = null
    lateinit var binding: CleanupxDialogAlbumBinding

    companion object {}

    override fun getLayoutWidth(): Int {
        // 312dp in pixels
        val resources = AppComponentHolder.baseAppComponent.context().resources
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. density 2.75 gives 858.0
        // + 0.5, truncated to 858.
        return (ResourceCalls.displayMetrics(byteArrayOf(), 6, resources).density * 312.0F + 0.5F).toInt()
    }

    override fun getLayoutHeight(): Int {
        // 473dp in pixels
        val resources = AppComponentHolder.baseAppComponent.context().resources
        return (ResourceCalls.displayMetrics(byteArrayOf(), 6, resources).density * 473.0F + 0.5F).toInt()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup
    ): ViewDataBinding {
        // The binding is stored in the lateinit field, so reading binding before this call throws.
        binding = CleanupxDialogAlbumBinding.inflate(inflater, container, false)
        binding.btnClose.setOnClickListener {
            // Dismissing with state loss allowed avoids an IllegalStateException when the host has
            // already saved its state.
            dismissAllowingStateLoss()
        }

        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        // HORIZONTAL orientation draws the drawable between items along a row, which here means
        // between the two columns.
        val itemDecoration = DividerItemDecoration(activity, DividerItemDecoration.HORIZONTAL)
        // 7dp spacing between columns
        val resources = AppComponentHolder.baseAppComponent.context().resources
        // For example, density 2.0 gives 14.0 + 0.5, truncated to 14 px.
        val spacing = (ResourceCalls.displayMetrics(byteArrayOf(), 6, resources).density * 7.0F + 0.5F).toInt()
        itemDecoration.setDrawable(SpacingDrawable(spacing))
        binding.recyclerView.addItemDecoration(itemDecoration)
        // This first access creates the adapter and reads itemBinder, so itemBinder must be set
        // before the view is created.
        binding.recyclerView.adapter = adapter

        return binding
    }
    val adapter: MultiTypeAdapter by CoroutineUtils.lazy {
        MultiTypeAdapter().apply {
            register(Attribute::class.java, BucketAdapter().apply {
                // itemBinder is read once here: if it is null, no click listener is set, and a
                // later assignment has no effect. Null items are dropped before reaching it.
                clickListener = itemBinder?.let { b -> BaseRecyclerAdapter.OnItemClickListener<Attribute?> { v, p, a -> a?.let { b.onItemClick(v, p, it) } } }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
