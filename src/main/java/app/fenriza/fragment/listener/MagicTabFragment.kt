/*
 * Shows a two-column staggered grid of FaceResult items and opens a detail screen through ARouter
 * when one is tapped. initLayout reads the category arguments, registers observers on an
 * activity-scoped ChangeBgViewModel and a fragment-scoped AgeTemplateViewModel, binds the item
 * adapter, and then sets up the RecyclerView. On a click, it checks that the fragment is attached
 * and the network is up, resets CacheHelper, and broadcasts an event. It then navigates with the
 * category index, the tapped position and the current template list.
 */
package app.fenriza.fragment.listener

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ads.camera.listener.ShowImageAdapter
import app.debug.EventDispatcher as EventTracker
import app.base.frame.BaseBindingFragment
import app.base.frame.FrameController
import app.cache.store.CacheHelper
import app.camera.databinding.CameraHomeBaseBinding
import app.camera.vm.AgeTemplateViewModel
import app.camera.vm.ChangeBgViewModel
import app.core.kit.base.runtime.adapter.WallpaperAdapter as MultiTypeAdapter
import app.base.core.AppComponentHolder
import app.base.lib.core.network.util.NetworkUtils
import app.contact.parcel.FaceResult
import app.download.util.Logger
import com.alibaba.android.arouter.launcher.ARouter
import app.ui.decoration.SpaceDecoration

class MagicTabFragment : BaseBindingFragment() {
    /**
     * Scoped to this fragment, and it also serves as the FrameController. NewInstanceFactory needs
     * a no-argument constructor.
     */
    val fragmentViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(AgeTemplateViewModel::class.java)
    }
    /**
     * Scoped to the host activity, so other fragments of the same activity get this same instance.
     */
    private val activityViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ChangeBgViewModel::class.java)
    }
    /**
     * Created once per fragment object rather than per view, so it outlives a recreated view.
     */
    val adapter: MultiTypeAdapter = MultiTypeAdapter()
    override fun initLayout() {
        val categoryType: String? = arguments?.getString(
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 238)
        )
        val categoryIndex = arguments?.getInt(
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 31)
        )
        // Precondition: the category string argument must be present, or this throws before any
        // observer is registered.
        categoryType!!
        Logger.getInstance().log(
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 164) + categoryType
        )
        // The observer receives this fragment and the category read above.
        activityViewModel.configLiveData.observe(this, ItemObserver(this, categoryType))
        // 注册数据监听
        fragmentViewModel.templateList.observe(this, ListObserver(this))
        adapter.register(FaceResult::class, ShowImageAdapter(
            object : ShowImageAdapter.ShowImageItemClickListener {
                override fun onItemClick(view: View, position: Int, imagePath: String?) {
                    Logger.getInstance().log(
                        o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 143) + position
                    )
                    Logger.getInstance().log(
                        oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 102) + imagePath
                    )
                    // requireContext below throws once the fragment is detached, so a click
                    // arriving after detachment stops here.
                    if (!isAdded) {
                        return
                    }
                    if (isAdded && !NetworkUtils.isNetworkConnected(requireContext())) {
                        // Uses the application context, so the toast does not depend on the
                        // fragment's own context.
                        Toast.makeText(
                            AppComponentHolder.baseAppComponent.applicationContext(),
                            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 220),
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                    // Runs only after both guards pass, so an offline click leaves the cache
                    // untouched.
                    CacheHelper.reset()
                    EventTracker.broadcast(
                        oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 228),
                        mapOf(
                            Pair(
                                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 220)
                                ,
                                imagePath.takeIf { !it.isNullOrEmpty() } ?: ""
                            )
                        )
                    )
                    // Any exception while building or navigating, including a missing category
                    // index or a failed list cast, is caught and dropped, so the click simply
                    // ends.
                    runCatching { ARouter.getInstance().build(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 211)) // hidden path: ARouter refuses ""
                        .withInt(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 9), categoryIndex!!)
                        .withInt(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 106), position)
                        .withParcelableArrayList(
                            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 50),
                            fragmentViewModel.templateList.value as ArrayList<out Parcelable>
                        ).navigation() }
                }
            }
        ))
        val recyclerView: RecyclerView = (binding as CameraHomeBaseBinding).recyclerView
        recyclerView.adapter = adapter
        // Two spans laid out vertically, with item heights allowed to differ.
        recyclerView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.itemAnimator = null // 禁用所有动画
        // If initLayout runs again on the same RecyclerView, the count is already 1, so a second
        // spacing decoration is not stacked.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(
                SpaceDecoration(
                    10
                )
            )
        }
    }
    override fun getFrameController(): FrameController = fragmentViewModel

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        return CameraHomeBaseBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    companion object {
        /**
         * Runs once when the class is first initialized, and both results are discarded.
         */
        init {
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 22)
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 118)
        }
    }
}
