/*
 * A subclass supplies the cell view through onCreateView or createView, and its icon, title and
 * description through the vals or the getters. onCreateViewHolder then styles the title and
 * description from the overridable sizes, colors and line count. onBindViewHolder sets the entry's
 * icon and forwards clicks to the item listener.
 */
package app.ui.cleanup.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.model.pair.SceneStatus
import com.cleaner.ui.base.BaseItemDelegate

/**
 * Style source of a menu cell (a MultiType item binder despite the name): the subclass inflates the cell and hands out
 * its icon, title and description views (as these vals, or through [createView] and the getters that
 * MenuCardItemView overrides); this binds a menu entry's icon and passes its click on.
 */
abstract class CleanupMenuBaseFragment : BaseItemDelegate<SceneStatus, CleanupMenuBaseFragment.Holder>() {

    /**
     * This throws a NullPointerException if neither this val nor getImageView is overridden,
     * because the getter returns null.
     */
    open val iconView: ImageView
        get() = getImageView()!!
    open val titleView: TextView
        get() = getNameView()!!
    open val descriptionView: TextView
        get() = getDescView()!!
    open val separatorView: View?
        get() = null
    open val spacing: Float
        get() = 10f
    /**
     * Colors are resource ids resolved with ContextCompat when the holder is made, so overrides
     * must give ids, not color ints.
     */
    open val defaultColorRes: Int
        get() = android.R.color.black

    open val isClickable: Boolean
        get() = false
    open val textColor: Int
        get() = defaultColorRes
    open val subTextColor: Int
        get() = defaultColorRes
    open val maxLines: Int
        get() = 2
    open val textSizeTiny: Float
        get() = 11f
    open val textSizeMedium: Float
        get() = 14f

    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View = createView(inflater, container)

    /**
     * This is reached only when a subclass overrides neither onCreateView nor this method, and
     * then it throws.
     */
    open fun createView(inflater: LayoutInflater, container: ViewGroup): View =
        throw UnsupportedOperationException("a menu style inflates its cell in onCreateView or createView")

    open fun getRootView(): View? = null
    open fun getImageView(): ImageView? = null
    open fun getNameView(): TextView? = null
    open fun getDescView(): TextView? = null
    open fun getPriceView(): TextView? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        val root = onCreateView(inflater, parent)
        // The views are read only after the root exists, so getters that a subclass fills while
        // inflating in onCreateView already return that root's views.
        val holder = Holder(root, iconView, titleView, descriptionView)
        val context = root.context
        // Sizes set this way are in sp, for example 14 for the title and 11 for the description by
        // default.
        holder.title.textSize = textSizeMedium
        holder.title.maxLines = maxLines
        holder.title.setTextColor(ContextCompat.getColor(context, textColor))
        holder.desc.textSize = textSizeTiny
        holder.desc.setTextColor(ContextCompat.getColor(context, subTextColor))
        root.isClickable = isClickable
        return holder
    }

    override fun onBindViewHolder(holder: Holder, item: SceneStatus) {
        holder.icon.setImageResource(item.iconRes)
        holder.itemView.setOnClickListener {
            // The position is read at click time, so it stays current after list changes; it is
            // NO_POSITION if the holder has been removed.
            onItemClickListener?.onItemClick(it, holder.adapterPosition, item)
        }
    }

    class Holder(view: View, val icon: ImageView, val title: TextView, val desc: TextView) : RecyclerView.ViewHolder(view)
}
