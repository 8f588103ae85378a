/*
 * Shows a two-column staggered grid of FaceResult templates, refilled each time the
 * fragment-scoped AgeTemplateViewModel publishes its template list, and also watches the
 * activity-scoped ChangeBgViewModel's config through a ChangeObserver keyed by the page tag. All
 * setup happens once in onFirstCreated: the tag is read from the arguments, observers are
 * registered, the adapter and layout manager are attached, and Glide loading is paused while the
 * list scrolls. Tapping an item records a click, broadcasts an event carrying the page tag, then
 * routes to another screen with the tapped position and the current template list.
 */
package app.background.pager

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.base.frame.BaseBindingFragment
import app.base.frame.FrameController
import app.cache.store.CacheHelper
import app.camera.vm.AgeTemplateViewModel
import app.camera.vm.ChangeBgViewModel
import app.contact.parcel.FaceResult
import app.debug.EventDispatcher
import app.download.util.Logger
import app.ui.ad.databinding.ChangeBgFragmentBinding
import app.ui.decoration.SpaceDecoration
import app.ui.image.ImageAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import support.text.StringDecoder

class ChangeBgTabFragment : BaseBindingFragment() {
    /**
     * Scoped to this fragment, and also returned as its FrameController.
     */
    val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(AgeTemplateViewModel::class.java)
    }
    /**
     * Scoped to the host activity, so every caller in that activity that asks for
     * ChangeBgViewModel gets this same instance.
     */
    private val activityViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ChangeBgViewModel::class.java)
    }

    internal lateinit var adapter: ImageAdapter
    var pageTag: String? = ""
    /**
     * Starting list handed to ImageAdapter; later data replaces it through setList in
     * ViewModelDataObserver.
     */
    private var items = arrayListOf<FaceResult>()

    override fun onFirstCreated(savedInstanceState: Bundle?) {
        super.onFirstCreated(savedInstanceState)
        pageTag = arguments?.getString(StringDecoder.decode(byteArrayOf(), 25))
        // The !! throws if the arguments hold no string under that key, so the fragment must be
        // created with that argument.
        val tag = pageTag!!
        Logger.logger()
            .i(StringDecoder.decode(byteArrayOf(), 84) + tag)
        activityViewModel.configLiveData.observe(
            this,
            ChangeObserver(this, tag)
        )
        // ViewModelDataObserver reads the lateinit adapter, so a list must not be delivered before
        // the adapter is assigned below.
        viewModel.templateList.observe(
            this,
            ViewModelDataObserver(this)
        )
        adapter = ImageAdapter(items)
        val recyclerView = (requireBinding() as ChangeBgFragmentBinding).recyclerView
        recyclerView.adapter = adapter
        recyclerView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // With no item animator, item updates are not animated.
        recyclerView.itemAnimator = null
        // The guard keeps the spacing decoration from being added twice if this runs again on the
        // same RecyclerView.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(SpaceDecoration(10))
        }
        (requireBinding() as ChangeBgFragmentBinding).recyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Image requests run only while the list is at rest; any drag or fling pauses them
                // until scrolling stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(this@ChangeBgTabFragment)
                        .resumeRequests()
                    Logger.logger()
                        .i(StringDecoder.decode(byteArrayOf(), 240))
                } else {
                    Glide.with(this@ChangeBgTabFragment)
                        .pauseRequests()
                    Logger.logger()
                        .i(StringDecoder.decode(byteArrayOf(), 118))
                }
            }
        })
        adapter.setOnItemClickListener(
            object : OnItemClickListener {
                override fun onItemClick(
                    baseQuickAdapter: BaseQuickAdapter<*, *>,
                    view: View,
                    i: Int
                ) {
                    CacheHelper.recordClick()
                    EventDispatcher.broadcast(
                        oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 20),
                        mapOf(Pair(StringDecoder.decode(byteArrayOf(), 143), pageTag!!))
                    )
                    // Sends the tapped position together with the full current template list, so
                    // the next screen can find the chosen item by that index.
                    ARouter.getInstance()
                        .build(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 228))
                        .withInt(
                            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 171),
                            i
                        )
                        .withParcelableArrayList(
                            StringDecoder.decode(byteArrayOf(), 54),
                            viewModel.templateList.value as ArrayList<out Parcelable?>
                        )
                        .navigation()
                }
            })
    }

    override fun initLayout() {
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): ViewDataBinding {
        return ChangeBgFragmentBinding.inflate(
            layoutInflater,
            viewGroup,
            false
        )
    }

    override fun getFrameController(): FrameController = viewModel

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            // Decodes a string once when the class is loaded; the result is not used.
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 128)
        }
    }
}
