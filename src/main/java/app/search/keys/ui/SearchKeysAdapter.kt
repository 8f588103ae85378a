/*
 * Binds SearchKey items into a multitype RecyclerView list, inflating one ConfigWrapper data
 * binding per row. Each holder sets itself as its container's click listener, and a click reads
 * the item back from the binding, so the onItemClick consumer receives whichever key was last
 * bound to that row.
 */
package app.search.keys.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.arch.core.common.recycler.ViewHolderBase
import app.main.feature.board.databinding.ConfigWrapper
import app.db.functional.Consumer2
import com.drakeet.multitype.ItemViewBinder

class SearchKeysAdapter(val onItemClick: Consumer2<SearchKey>) : ItemViewBinder<Any, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ConfigWrapper.inflate(
            inflater,
            parent,
            false)

        return SearchKeyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        // Both casts assume only holders from onCreateViewHolder and SearchKey items reach this
        // binder; anything else throws ClassCastException.
        val searchKeyHolder = holder as SearchKeyViewHolder
        val searchKey = item as SearchKey
        searchKeyHolder.adapterPosition
        searchKeyHolder.bindItem(searchKey)
    }

    inner class SearchKeyViewHolder(binding: ConfigWrapper) : ViewHolderBase(binding), View.OnClickListener {
        override fun bind(item: Any, position: Int) {
            bindItem(item as SearchKey)
        }

        /**
         * executePendingBindings applies the new item at once rather than on the next frame, so a
         * recycled row does not briefly show its previous key.
         */
        fun bindItem(item: SearchKey) {
            (binding as ConfigWrapper).item = item
            (binding as ConfigWrapper).container.setOnClickListener(this)
            (binding as ConfigWrapper).executePendingBindings()
        }

        override fun onClick(v: View) {
            (binding as ConfigWrapper).run {
                // A click before any item is bound has a null item and does nothing.
                item?.let {
                    onItemClick.accept(it)
                }
            }
        }
    }
}
