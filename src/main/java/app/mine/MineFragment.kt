/*
 * Builds the page's list view in code, registers one binder per row class on a single
 * MultiTypeAdapter, and fills the list from the view model. onViewCreated loads the stored items
 * into viewModel.items and posts them to pendingItems; that observer swaps in the whole list,
 * while positionData redraws a single row.
 */
package app.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ad.viewmodel.AdViewModel
import ad.viewmodel.AdViewModelFactory
import ad.viewmodel.OpenAdAction
import app.mine.adapter.MineDetailAdapter
import app.mine.adapter.MineItemAdapter
import app.mine.adapter.MineMenuAdapter
import app.mine.model.EmptyMineItem
import app.mine.model.MineMenuItem
import app.mine.model.MineMenuTarget
import app.ui.base.BaseRecyclerAdapter
import com.drakeet.multitype.MultiTypeAdapter

/**
 * The "mine" page (not in the first commit; written from its callers): the menu that [AdViewModel] keeps in its data
 * store, shown through the Mine adapters; a tapped row goes to [AdViewModel.onItemAction] through [OpenAdAction].
 */
class MineFragment : Fragment() {
    /**
     * Scoped to this fragment and created lazily on first use, so it outlives view recreation but
     * not the fragment.
     */
    val viewModel: AdViewModel by viewModels { AdViewModelFactory() }
    val adapter = MultiTypeAdapter()

    /**
     * The root is a bare RecyclerView, and onViewCreated casts the view back to RecyclerView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(context) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val menuAdapter = MineMenuAdapter()
        menuAdapter.clickListener = BaseRecyclerAdapter.OnItemClickListener { row, position, item ->
            OpenAdAction(viewModel, activity, row, position, item).invoke()
        }
        // Each row class in the list needs a binder registered before the items arrive, or
        // MultiTypeAdapter cannot bind it.
        adapter.register(MineMenuItem::class.java, menuAdapter)
        adapter.register(MineMenuTarget::class.java, MineDetailAdapter())
        adapter.register(EmptyMineItem::class.java, MineItemAdapter())
        (view as RecyclerView).adapter = adapter
        viewModel.pendingItems.observe(viewLifecycleOwner) {
            adapter.items = it
            adapter.notifyDataSetChanged()
        }
        viewModel.positionData.observe(viewLifecycleOwner) { adapter.notifyItemChanged(it) }
        // A missing store or null items still posts an empty list, which clears the rows.
        viewModel.items = viewModel.repository.dataStore.load()?.items
        viewModel.pendingItems.value = viewModel.items.orEmpty()
    }
}
