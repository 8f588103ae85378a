/*
 * Shows an app list in a RecyclerView backed by an AppListViewModel shared at activity scope. Each
 * emission of the view model's files rebuilds the adapter over that same set and publishes it in
 * the view model's items slot 3. Flags 5 and 6 of selectionState re-sort the set in place and push
 * it back to the adapter. A receiver registered in onStart drops entries named by matching
 * broadcasts and refreshes the adapter, so onActivityCreated must have created the adapter before
 * any broadcast arrives.
 */
package app.cleanup.appmanager.ui

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.feature.analytics.tracker.EventTracker as EventLogger
import app.cleanup.phone.tools.R
import app.manager.cleanup.adapter.AppCleanupAdapter
import app.feature.manager.cleanup.applist.viewmodel.AppListViewModel
import app.manager.cleanup.model.FileEntry
import lib.receiver.base.BaseBroadcastReceiver

class InstallTimeFragment : Fragment() {

    /**
     * Replaced by a new adapter on every files emission; any use before the first emission throws
     * because it is lateinit.
     */
    private lateinit var adapter: AppCleanupAdapter
    private var recyclerView: RecyclerView? = null
    /**
     * Reassigned to the view model's own set on each files emission, so the sorting and removals
     * below change the shared set itself, not a copy.
     */
    private var selectedApps = mutableSetOf<FileEntry>()
    private lateinit var viewModel: AppListViewModel
    private lateinit var packageReceiver: PackageChangeReceiver
    private val appsObserver = Observer<MutableSet<FileEntry>> { onAppsChanged(it) }

    /**
     * Only updates the existing adapter, so it relies on the files observer in onActivityCreated
     * having already created one.
     */
    private fun onAppsChanged(apps: MutableSet<FileEntry>) {
        EventLogger.trackEvent(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 66))
        adapter.updateApps(apps)
        adapter.setOnItemCheckListener(NoOpIntHandler())
    }


    /**
     * Sorts in place by clearing and re-adding, so callers holding the same set see the new order.
     * Empty input, or an order matching neither key, leaves the set untouched.
     */
    private fun sortSet(newList: MutableSet<FileEntry>, sortOrder: String) {
        if (newList.isNotEmpty()) {
            when (sortOrder) {
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 76) -> {
                    var sortedAppList: MutableList<FileEntry> = ArrayList()
                    sortedAppList = newList.sortedWith(ReverseComparator<FileEntry>()) as MutableList<FileEntry>
                    newList.clear()
                    newList.addAll(sortedAppList)

                }

                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 34) -> {
                    var sortedAppList: MutableList<FileEntry> = ArrayList()
                    sortedAppList = newList.sortedWith(KeyComparator()) as MutableList<FileEntry>
                    newList.clear()
                    newList.addAll(sortedAppList)
                }
            }

        }
    }

    // Re-sorts the selected apps in the given order and pushes them to the adapter.
    private fun sortSelected(sortOrder: String) {
        // With an empty set, or an order matching neither key, neither the set nor the adapter
        // changes.
        if (selectedApps.isNotEmpty()) {
            when (sortOrder) {
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 251) -> {
                    var sortedAppList: MutableList<FileEntry> = ArrayList()
                    sortedAppList = selectedApps.sortedWith(ReverseFieldComparator()) as MutableList<FileEntry>
                    // Clearing and refilling keeps the same set object the view model holds,
                    // rather than replacing it with the sorted list.
                    selectedApps.clear()
                    selectedApps.addAll(sortedAppList)
                    adapter.updateApps(selectedApps)

                }

                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 80) -> {
                    var sortedAppList: MutableList<FileEntry> = ArrayList()
                    sortedAppList = selectedApps.sortedWith(KeyComparator()) as MutableList<FileEntry>
                    selectedApps.clear()
                    selectedApps.addAll(sortedAppList)
                    adapter.updateApps(selectedApps)
                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val searchView: EditText = activity?.findViewById<EditText>(R.id.search)!!

        val unInstallBtnSize: TextView = activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!


    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.cleanup_item_app_manager_page_install_time, container, false)
    }

    override fun onDestroy() {
        // Unregistered here, not in onStop, so the single receiver created in onStart stays
        // registered across stop/start cycles.
        requireContext().unregisterReceiver(packageReceiver)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Tied to the view lifecycle, so it is dropped when the view is destroyed. LiveData
        // ignores a repeat observe of the same observer with the same owner on later resumes.
        viewModel.files.observe(viewLifecycleOwner, appsObserver)
    }

    override fun onStart() {
        super.onStart()
        // Prevents registering a second receiver when the fragment is started again.
        if (::packageReceiver.isInitialized) return
        packageReceiver = PackageChangeReceiver()
        val filter = IntentFilter().apply {
            addAction(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 91))
            addAction(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 231))
            addDataScheme(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 72))
        }
        requireContext().registerReceiver(packageReceiver, filter)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
    private inner class PackageChangeReceiver: BaseBroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            super.onReceive(context, intent)
            val action = intent?.action
            if (action != null) {
                when (action) {
                    o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 186) -> {
                        val packageName = intent?.dataString
                        // Each entry's key, with a fixed prefix in front, is compared with the
                        // intent's data string, and matching entries are removed.
                        selectedApps.removeIf { oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 61) + it.key == packageName }
                        adapter.updateApps(selectedApps)
                        // Slot 3 holds the adapter published in onActivityCreated, unless other
                        // code has replaced it.
                        viewModel.items[3]?.notifyDataSetChanged()
                    }


                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the activity, so other fragments of that activity share this instance, its
        // files and its items slots.
        viewModel = ViewModelProvider(requireActivity()).get(AppListViewModel::class.java)
        viewModel.files.observe(viewLifecycleOwner) {
            selectedApps = viewModel.files.value!!
            recyclerView = view?.findViewById(R.id.rv_appList)
            adapter = AppCleanupAdapter(selectedApps, requireActivity(), true)
            // Publishing the adapter here lets the package receiver refresh it through the view
            // model.
            viewModel.items[3] = adapter
            recyclerView?.layoutManager = LinearLayoutManager(requireContext())
            recyclerView?.adapter = adapter
            adapter.setOnItemCheckListener(NoOpIndexCallbackTwo())
        }
        viewModel.selectionState.observe(viewLifecycleOwner){
        // Flags 5 and 6 are checked separately. If both are true, both sorts run in turn, so the
        // sort for flag 6 sets the final order.
        if (viewModel.selectionState.value?.get(5) == true){
            sortSelected(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 34))
        }
            if (viewModel.selectionState.value?.get(6) == true){
                sortSelected(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 241))
            }
        }
    }
}
