/*
 * Shows a two-column staggered grid of wallpapers. A fragment-scoped WallpaperViewModel supplies
 * the list through its observed wallpapers data, and an activity-scoped WallpaperSharedViewModel
 * delivers wallpaperEvents tied to a string argument. initLayout registers item delegates by
 * class: ContactInfo items get a click handler that checks connectivity, logs and tracks the
 * click, then routes to a detail screen with the position and the current list. Category items go
 * to ImageItemDelegate. Image requests pause while the grid scrolls and resume once it is idle.
 */
package app.wallpaper.detail.download

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.debug.EventDispatcher
import app.core.kit.base.runtime.adapter.WallpaperAdapter
import app.base.core.AppComponentHolder
import app.core.kit.base.util.net.NetworkChecker
import com.bumptech.glide.Glide as ImageLoader
import app.router.sdk.core.launcher.Router
import app.util.ByteStrings
import app.base.frame.BaseBindingFragment
import app.base.frame.FrameController
import app.ui.decoration.SpaceDecoration
import app.ui.main.common.delegate.Category
import app.ads.camera.listener.ImageItemDelegate
import app.ui.main.common.delegate.ItemClickHandler
import app.download.util.Logger
import app.contact.parcel.ContactInfo
import app.ui.main.wallpaper.databinding.WallpaperTabBinding
import app.ui.main.wallpaper.viewmodel.WallpaperSharedViewModel
import app.wallpaper.viewmodel.WallpaperViewModel
import support.text.StringDecoder

/**
 * 本Fragment逻辑侧重点
 * 1、页面的基础布局
 * 2、adapter设置，刷新
 *
 */
class WallpaperTabFragment : BaseBindingFragment() {

    /**
     * Lazy, so the provider is not asked until first use; scoping it to this fragment keeps one
     * instance per fragment.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(WallpaperViewModel::class.java)
    }
    /**
     * Scoped to the activity, so every fragment that asks for it under this activity gets the same
     * instance; being lazy defers requireActivity until the fragment is attached.
     */
    private val activityViewModelLazy = lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(
            WallpaperSharedViewModel::class.java
        )
    }
    val adapter = WallpaperAdapter()


    override fun initLayout() {

        // The argument is a precondition: a missing or non-string value makes the double-bang
        // throw before any observer is set up.
        val bindKey = arguments?.getString(StringDecoder.decode(byteArrayOf(), 10))!!
        Logger.logger().log(ByteStrings.decode(byteArrayOf(), 15) + bindKey)
        // The fragment is the lifecycle owner, so events reach the observer only while the
        // fragment is started.
        activityViewModelLazy.value.wallpaperEvents.observe(this, WallpaperListObserver2(this, bindKey))

        wallpaperViewModel.wallpapers.observe(this, PageListObserver(this))
        val listener = ItemClickHandler(object : ItemClickHandler.OnItemClickListener {
            override fun onItemClick(view: View, position: Int, item: String?) {
                // A click can land after the fragment is detached, when requireContext below would
                // throw, so it returns early.
                if (!isAdded) {
                    return
                }
                if (this@WallpaperTabFragment.isAdded && !NetworkChecker.isNetworkAvailable(requireContext())) {
                    val appComponent = AppComponentHolder.baseAppComponent
                    // The application's context is used for the toast, not the fragment's.
                    Toast.makeText(
                        appComponent.context(),
                        ByteStrings.decode(byteArrayOf(), 154),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }

                Logger.logger().log(ByteStrings.decode(byteArrayOf(), 46) + item)
                EventDispatcher.trackScreen(StringDecoder.decode(byteArrayOf(), 70))
                EventDispatcher.broadcast(
                    ByteStrings.decode(byteArrayOf(), 201),
                    mapOf(StringDecoder.decode(byteArrayOf(), 76) to item.orEmpty())
                )
                // runCatching swallows any exception from building or navigating, so a failed
                // route leaves the click with no effect instead of crashing.
                runCatching { Router.getInstance().build(ByteStrings.decode(byteArrayOf(), 77))
                    .withInt(ByteStrings.decode(byteArrayOf(), 95), position)
                    .withParcelableArrayList(
                        StringDecoder.decode(byteArrayOf(), 64),
                        wallpaperViewModel.wallpapers.value as ArrayList<out Parcelable>
                    )
                    .navigation() } // the detail's route path is hidden (""): ARouter refuses it
            }
        })

        // The adapter picks a delegate by the item's runtime class, so ContactInfo rows get this
        // click listener and Category rows the image delegate.
        adapter.register(ContactInfo::class, listener)
        // 添加ImageItemDelegate来处理Category类型
        adapter.register(
            Category::class,
            ImageItemDelegate(this, StringDecoder.decode(byteArrayOf(), 181))
        )

        (requireBinding() as WallpaperTabBinding).recyclerView.let {
            it.adapter = adapter
            it.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
            // With no item animator, refreshed items are redrawn without change animations.
            it.itemAnimator = null
            // The guard stops spacing from stacking up if the layout is set up again on the same
            // RecyclerView.
            if (it.itemDecorationCount == 0)
                it.addItemDecoration(SpaceDecoration(10))

            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Requests pause during dragging and flinging and resume only at idle, so
                    // images load for the rows that stay on screen.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // 滑动停止
                        ImageLoader.with(this@WallpaperTabFragment).resumeRequests()
                        Logger.logger().log(StringDecoder.decode(byteArrayOf(), 143))
                    } else {
                        ImageLoader.with(this@WallpaperTabFragment).pauseRequests()
                        Logger.logger().log(StringDecoder.decode(byteArrayOf(), 202))
                    }
                }
            })
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return WallpaperTabBinding.inflate(
            inflater,
            container,
            false
        )
    }

    /**
     * Hands the view model to the base class as its frame controller.
     */
    override fun getFrameController(): FrameController? {
        return wallpaperViewModel

    }

    /**
     * Reading this triggers the lazy creation of the fragment-scoped view model.
     */
    val wallpaperViewModel: WallpaperViewModel
        get() {
            return viewModelLazy.value
        }

    companion object {
        init {
            // Runs once, when the companion object is first initialized; the decoded value is
            // discarded.
            ByteStrings.decode(byteArrayOf(), 26)
        }
    }
}
