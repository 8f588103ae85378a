/*
 * Shows installed apps with their sizes, backed by an activity-scoped AppListViewModel.
 * updateSelection loads apps from AppRepository on an io thread behind a loading dialog, fills
 * selectedApps with the non-hidden entries, then publishes a filtered set to viewModel.files. The
 * files observer rebuilds the AppCleanupAdapter, fills the count and size labels and sets
 * selection flag 3, whose observer then sorts selectedApps. A receiver registered in onStart
 * reloads the list on one package action and removes the matching entry on another. The labels
 * live in the host activity's layout, so that layout must already be in place when onCreate runs.
 */
package app.cleanup.appmanager.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.format.Formatter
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
import app.download.util.Logger
import app.cleanup.appmanager.R
import app.manager.cleanup.model.AppRepository
import app.manager.cleanup.model.FileEntry
import app.feature.manager.cleanup.applist.viewmodel.AppListViewModel
import app.manager.cleanup.adapter.AppCleanupAdapter
import app.feature.analytics.tracker.EventTracker as AnalyticsTracker
import app.cache3.AppContext
import support.text.StringDecoder
import lib.receiver.base.BaseBroadcastReceiver as BasePackageChangeReceiver
import com.vellafen.module.cleanup.ui.appManager.widget.AppManagerLoadingDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import strings.codec.StringCodec
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.function.Predicate

class Router:Fragment() {


    /**
     * Shared working set: filled by updateSelection, then replaced by the viewModel.files value in
     * the observer. applySort and the receiver change it in place. LinkedHashSet keeps insertion
     * order, so clearing it and re-adding a sorted list is how its order changes.
     */
    var selectedApps: MutableSet<FileEntry> = LinkedHashSet()
    lateinit var viewModel : AppListViewModel
    /**
     * Created on the first load and reused for later ones.
     */
    private var loadingDialog: AppManagerLoadingDialog? = null
    private lateinit var adapter: AppCleanupAdapter
    private var appListView: RecyclerView? = null
    private lateinit var searchBox: EditText
    private  lateinit var occupyText: TextView
    private lateinit var softNumberText: TextView

    companion object {
        const val defaultCode = 0
    }

    @SuppressLint("CheckResult")
    fun updateSelection(){
        Logger.debug(StringDecoder.decode(byteArrayOf(), 131), StringCodec.decode(byteArrayOf(), 222))
        // Emits exactly one list and then completes. Because of subscribeOn, this body runs on an
        // io thread.
        Observable.create(ObservableOnSubscribe<List<FileEntry>> { emitter ->
            val context = requireContext()
            AppRepository.loadApps(context)
            val ctx = requireContext()
            // AppRepository.apps is read as a map from key to entry, and a second load runs only
            // if it is still empty.
            val availableApps = AppRepository.apps;
            if (availableApps.isEmpty()) {
                AppRepository.loadApps(ctx);
            }
            val result: MutableList<FileEntry> = ArrayList();
            val uniqueApps = LinkedHashMap<String, FileEntry>();
            // Hidden entries are dropped. Copying through a LinkedHashMap keeps one entry per key,
            // in the map's iteration order.
            for ((key, value) in availableApps.entries) {
                if (!value.hidden) {
                    uniqueApps[key] = value;

                }
            }
            result.addAll(uniqueApps.values);
            emitter.onNext(result);
            emitter.onComplete();
        })
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { _ ->
                val dialog = loadingDialog ?: AppManagerLoadingDialog(requireContext()).also{
                    loadingDialog = it
                    }

                // Not cancelable, so the dialog stays up until doFinally dismisses it.
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false);
                dialog.loadingView.clearAnimation();
                dialog.loadingView.startAnimation(dialog.rotateAnimation);
                dialog.show()
            }
            .doFinally {
                // doFinally can run off the main thread, so the dismiss is posted to the UI
                // thread, and only while an activity is attached.
                activity?.runOnUiThread {
                    loadingDialog?.dismiss();
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { apps -> selectedApps.clear();selectedApps.addAll(apps) }
               ,NoopErrorConsumer(),
                Action {
                    // publish only the apps that report a size and are not the excluded package
                    val visibleApps = LinkedHashSet<FileEntry>()
                    for (entry in selectedApps) {
                        // For example, an entry reporting size 0 is left out. Setting
                        // viewModel.files triggers the files observer in onActivityCreated.
                        if (entry.key != AppContext.getAppContext().packageName && entry.getFileSize() != 0L) {
                            visibleApps.add(entry)
                        }
                    }
                    viewModel.files.value = visibleApps
                }

             )
    }

    /**
     * Hands the given set straight to the adapter and installs a check listener that does nothing.
     */
    fun submitSelection(apps: MutableSet<FileEntry>) {
        AnalyticsTracker.trackEvent(StringCodec.decode(byteArrayOf(), 66))
        adapter.updateApps(apps)
        adapter.setOnItemCheckListener(NoOpIntCallback())
    }

    /**
     * Two decoded type strings choose descending or ascending order by getFileSize. Any other
     * string, or an empty selectedApps, leaves the order as it is. For example, sizes 5, 20, 10
     * sorted descending become 20, 10, 5; the set is cleared, refilled and given to the adapter.
     */
    private fun applySort(type: String) {
        if (selectedApps.isNotEmpty()) {
            when (type) {
                StringCodec.decode(byteArrayOf(), 120) -> {
                    var sortedApps: MutableList<FileEntry> = ArrayList()
                    sortedApps = selectedApps.sortedByDescending { it.getFileSize() } as MutableList<FileEntry>
                    selectedApps.clear()
                    selectedApps.addAll(sortedApps)
                    adapter.updateApps(selectedApps)
                }
                StringDecoder.decode(byteArrayOf(), 0) -> {
                    var sortedApps: MutableList<FileEntry> = ArrayList()
                    sortedApps = selectedApps.sortedBy { it.getFileSize() } as MutableList<FileEntry>
                    selectedApps.clear()
                    selectedApps.addAll(sortedApps)
                    adapter.updateApps(selectedApps)
                }
            }
        }
    }

    /**
     * Same two orderings as applySort, applied in place to the caller's set, without touching the
     * adapter.
     */
    fun sortSelection(apps: MutableSet<FileEntry>, type: String) {
        if (apps.isNotEmpty()) {
            when (type) {
                StringCodec.decode(byteArrayOf(), 6) -> {
                    var sortedApps: MutableList<FileEntry> = ArrayList()
                    sortedApps = apps.sortedByDescending { it.getFileSize() } as MutableList<FileEntry>
                    apps.clear()
                    apps.addAll(sortedApps)
                }
                StringCodec.decode(byteArrayOf(), 21) -> {
                    var sortedApps: MutableList<FileEntry> = ArrayList()
                    sortedApps = apps.sortedBy { it.getFileSize() } as MutableList<FileEntry>
                    apps.clear()
                    apps.addAll(sortedApps)
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(requireActivity()).get(
            AppListViewModel::class.java)

        // Each emission replaces selectedApps with the LiveData value itself. Later in-place sorts
        // and removals therefore change the object held in viewModel.files. A new adapter is built
        // every time.
        viewModel.files.observe(viewLifecycleOwner, Observer { result ->

            selectedApps = viewModel.files.value!!
            appListView = view?.findViewById<RecyclerView>(R.id.rv_appList)
                adapter = AppCleanupAdapter(selectedApps, requireActivity(), true)
                softNumberText.text = selectedApps.size.toString() + ""
                occupyText.text = Formatter.formatShortFileSize(
                    AppContext.appContext,
                    adapter.totalSize.toLong()
                )
                // this page's adapter is registered under index 2
                viewModel.items[2] = adapter
            // The layout manager and adapter are set again on every emission, because the adapter
            // instance changes each time.
            appListView?.layoutManager =
                LinearLayoutManager(
                    requireContext()
                )
            appListView?.adapter = adapter
            adapter.notifyDataSetChanged()
            adapter.setOnItemCheckListener(NoOpIntCallback())
            // Only for a non-empty list: selectionState is cleared, then flag 3 is set. That wakes
            // the selectionState observer below, which sorts with the flag-3 type.
            if (selectedApps.isNotEmpty()) {
                viewModel.selectionState.value?.clear()
                viewModel.setSelection(3, true)
            }
        })
        // Flags 3 and 4 are checked independently. If both are true, both sorts run in turn and
        // the later one decides the order.
        viewModel.selectionState.observe(viewLifecycleOwner, Observer { result ->
            if (viewModel.selectionState.value?.get(3) == true) applySort(StringCodec.decode(byteArrayOf(), 192))
            if (viewModel.selectionState.value?.get(4) == true) applySort(StringDecoder.decode(byteArrayOf(), 198))
        })
        viewModel.loading.observe(viewLifecycleOwner, NoopBooleanObserver)
        // loaded is set as soon as the first load starts, so onResume does not start another one.
        updateSelection()
        loaded = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views are looked up in the activity with !!, so a host without these ids fails here with
        // a NullPointerException.
        searchBox = activity?.findViewById<EditText>(R.id.search)!!
        val uninstallSize = activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
        softNumberText = activity?.findViewById<TextView>(R.id.soft_number)!!
        occupyText = activity?.findViewById<TextView>(R.id.occupy)!!
        val unInstallBtn = activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false. The files observer finds rv_appList inside this view.
        return inflater.inflate(R.layout.cleanup_item_app_manager_page_app_size,container,false)


    }
    var loaded= false
    /**
     * Inner class, so it can read the fragment's selectedApps, adapter, viewModel and labels.
     */
    inner class PackageChangeReceiver : BasePackageChangeReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            super.onReceive(context,intent)
            if (intent!=null&&intent.action!=null&& intent.action == StringDecoder.decode(
                    byteArrayOf(),
                    254
                )
            ) {
             val d=   intent.dataString
                // The first action reloads the whole list from the repository.
                updateSelection()
            }
            if (intent!=null&&intent.action!=null&& intent.action == StringDecoder.decode(
                    byteArrayOf(),
                    113
                )
            ) {
                val d = intent.dataString
                // The intent's dataString is compared with a decoded prefix plus each entry's key.
                // The first match has its nameFlags entry cleared, and the adapter total is
                // recomputed before the entry is removed.
                for (file in selectedApps) {
                    if (StringCodec.decode(byteArrayOf(), 199) + file.key == d) {
                        viewModel.nameFlags.put(
                            file.key,
                            false
                        )
                        adapter.updateTotalSize()
                        break
                    }
                } //移除对应文件大小
                // Removes every entry whose key, after a second decoded prefix, equals the
                // dataString. The adapter and both labels are then refreshed from the smaller set.
                selectedApps.removeIf(Predicate<FileEntry> { entry -> StringDecoder.decode(byteArrayOf(), 75) + entry.key == d });
                adapter.updateApps(selectedApps)
                viewModel.items[2]?.notifyDataSetChanged()
                softNumberText.text =
                    selectedApps.size.toString() + ""
                occupyText.text =
                    Formatter.formatShortFileSize(
                        AppContext.appContext , adapter.totalSize.toLong()
                    )
                // Ends handling after the removal branch.
                return;
            }

        }

    }
    /**
     * Accepts any error and does nothing with it, so a failed load leaves the list unchanged.
     */
    class NoopErrorConsumer:Consumer<Throwable>{
        override fun accept(t: Throwable) {
        }

    }
/**
 * Its only action is to cast the loading value to a nullable Boolean.
 */
object NoopBooleanObserver:Observer<Any>{
    override fun onChanged(t: Any?) {
      t as Boolean?
    }

}


    private lateinit var packageReceiver: PackageChangeReceiver
    /**
     * Given this fragment. It observes viewModel.title from onResume.
     */
    private val searchFilter = FilterWithFallbackListener(this)

    override fun onDestroy() {
        // Unregisters the receiver that onStart registers once.
        requireContext().unregisterReceiver(packageReceiver)
        super.onDestroy()
    }




    override fun onResume() {
        super.onResume()
        // Called on every resume, with the same observer and viewLifecycleOwner each time.
        viewModel.title.observe(viewLifecycleOwner, searchFilter)
       if (!loaded) this.updateSelection()
        // While the view model reports loading as true, the search box is cleared.
        if (viewModel.loading.value == true) {
            searchBox.setText("");
        }
    }

    override fun onStart() {
        super.onStart()
        // The guard means the receiver is created and registered only once per fragment instance,
        // even though onStart can run many times.
        if (::packageReceiver.isInitialized) return
        packageReceiver = PackageChangeReceiver()
        val filter = IntentFilter()

        filter.addAction(StringDecoder.decode(byteArrayOf(), 222))
        filter.addAction(StringCodec.decode(byteArrayOf(), 72))

        // With a data scheme added, only intents whose data uses that scheme match the two
        // actions.
        filter.addDataScheme(StringDecoder.decode(byteArrayOf(), 90))

        requireContext().registerReceiver(packageReceiver, filter)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
