/*
 * Shows FileEntry items in a RecyclerView, driven by an activity-scoped AppListViewModel. Each
 * files emission rebuilds the adapter around the current set, and selectionState flags re-sort
 * that set in place. The view model is obtained in onCreate, before onActivityCreated attaches
 * observers, and submitSelection works only once an adapter exists.
 */
package app.cleanup.appmanager.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.feature.core.analytics.AnalyticsTracker
import app.cleanup.appmanager.R
import app.manager.cleanup.model.FileEntry
import app.feature.manager.cleanup.applist.viewmodel.AppListViewModel
import app.manager.cleanup.adapter.AppCleanupAdapter
import app.strings.ByteStringDecoder
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import support.strings.StringDecoder

class SearchPresenter : Fragment() {
    private var recyclerView: RecyclerView? = null
    private lateinit var adapter: AppCleanupAdapter
    private var selectedApps: MutableSet<FileEntry> = mutableSetOf()
    lateinit var viewModel: AppListViewModel // 声明ViewModel
    /**
     * Made once per fragment and reused for every title registration in onResume.
     */
    private val nameFilter = NameFilterListener(this)

    /**
     * Logs a screen event, then swaps the adapter's data; the files observer must have run first
     * so the lateinit adapter is set.
     */
    fun submitSelection(set: MutableSet<FileEntry>) {
        val eventName = StringDecoder.decode(byteArrayOf(), 66)

        AnalyticsTracker.logScreen(eventName)

        adapter.updateApps(set)
        adapter.setOnItemCheckListener(NoOpIndexCallback())
    }

    /**
     * 刷新列表通用方法
     */
    private fun refreshList(type: String) {
        // An empty set is left untouched, and a type matching neither decoded key does nothing.
        if (selectedApps.isNotEmpty()) {
            when (type) {
                ByteStringDecoder.decode(byteArrayOf(), 150) -> {
                    ArrayList<FileEntry>()
                    val newList = selectedApps.sortedWith(NameComparator().reversed()) as MutableList<FileEntry>
                    // Refills the same set rather than reassigning it, so the new order holds only
                    // if that set keeps insertion order.
                    selectedApps.clear()
                    selectedApps.addAll(newList)
                    adapter.notifyDataSetChanged()
                }

                ByteStringDecoder.decode(byteArrayOf(), 167) -> {
                    ArrayList<FileEntry>()
                    val newList = selectedApps.sortedWith(NameComparator()) as MutableList<FileEntry>
                    selectedApps.clear()
                    selectedApps.addAll(newList)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.cleanup_item_app_manager_page_use_frequency, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.files.observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(t: Any?) {
                val updatedSet = t as Set<FileEntry>
                // Reads the current value instead of the emitted one and requires it to be a
                // non-null mutable set.
                selectedApps = viewModel.files.value!! as MutableSet<FileEntry>

                recyclerView = view?.findViewById(R.id.rv_appList)

                // A fresh adapter is built on every emission, so the check listener is attached
                // again below.
                adapter = AppCleanupAdapter(
                    selectedApps, requireActivity(), false
                )
                viewModel.items[1] = adapter

                recyclerView?.layoutManager = LinearLayoutManager(requireContext())
                recyclerView?.adapter = adapter
                adapter.notifyDataSetChanged()

                adapter.setOnItemCheckListener(NoOpIndexCallback())
            }
        })


        viewModel.selectionState.observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(t: Any?) {
                val refreshState = t as Map<*, *>
                // Keys 1 and 2 are checked in turn; if both are true, both sorts run and the key 2
                // sort decides the final order.
                if (viewModel.selectionState.value?.get(1) == true) {
                    refreshList(StringDecoder.decode(byteArrayOf(), 238))
                }
                if (viewModel.selectionState.value?.get(2) == true) {
                    refreshList(ByteStringDecoder.decode(byteArrayOf(), 125))
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 初始化UI组件
        val searchBox = activity?.findViewById<EditText>(R.id.search)!!
        val uninstallSizeView = activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
        val uninstallButton = activity?.findViewById<LinearLayout>(R.id.unInstall_btn)!!
        // 初始化ViewModel
        viewModel = ViewModelProvider(requireActivity()).get(AppListViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // 处理Fragment恢复事件
    override fun onResume() {
        super.onResume()
        // Ties title updates to the view lifecycle; LiveData ignores re-adding the same observer
        // with the same owner on later resumes.
        viewModel.title.observe(viewLifecycleOwner, nameFilter)
    }
}
