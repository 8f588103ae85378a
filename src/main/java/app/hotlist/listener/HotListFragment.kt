package app.hotlist.listener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.hotspot.model.ApiHolder
import app.news.databinding.HotListView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.awaitFirst
import kotlinx.coroutines.withContext

/**
 * The hot list that HotNewsActivity shows (no code of it is in the tree; written from its callers): a pull-to-refresh
 * list of the hot words (the hotspot API, as the hot widget lists them), a retry view when a load brings none, and a
 * close button that ends the page.
 */
class HotListFragment : Fragment() {
    lateinit var binding: HotListView
    val adapter = HotWordAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HotListView.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(view.context)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener(RefreshListener(this))
        binding.emptyState.emptyView.setOnClickListener(RetryClickListener(this))
        binding.closeButton.setOnClickListener(CloseClickListener(this))
        refreshData()
    }

    fun refreshData() {
        viewLifecycleOwner.lifecycleScope.launch {
            binding.refreshLayout.isRefreshing = true
            val words = try {
                withContext(Dispatchers.IO) { ApiHolder.hotspotFactory.value.fetchHotspot().awaitFirst().result?.topwords }
            } catch (e: Exception) {
                null
            }
            binding.refreshLayout.isRefreshing = false
            adapter.items = words?.map { it.keyword } ?: emptyList()
            adapter.notifyDataSetChanged()
            binding.emptyState.emptyView.visibility = if (adapter.items.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    /** One row per hot word. */
    class HotWordAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var items: List<String> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = items[position]
        }

        override fun getItemCount() = items.size
    }
}
