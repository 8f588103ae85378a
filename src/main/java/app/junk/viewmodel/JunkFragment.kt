/*
 * Drives a scene screen that shows a total junk size and plays start, end and jump animations over
 * a Lottie view. initData hands a list taken from ConsoleStore to junkViewModel. Its
 * totalSizeLiveData then feeds the size and unit text views through the observer set up in
 * initObserver. The activity-scoped ScenesViewModel, reached through mModel, runs the Lottie
 * bindings, and each play method first shows or hides the size views before passing its callback
 * on.
 */
package app.junk.viewmodel

import androidx.databinding.ViewDataBinding
import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.lib.core.common.cache.MemoryCache as ConsoleStore
import base.app.lib.util.format.SizeFormatter as FileUtils
import app.common.text.SnackbarHelper as SpanUtils
import app.db.functional.Consumer2
import app.db.functional.MediaItem2
import app.ui.binding.base.BaseViewModel
import app.scenes.GuideResIds
import cn.dsiandroidro.tedctsvoltage.R.layout as GuideResLayouts
import app.common.scenes.databinding.JunkBinding
import junk.detail.ui.callback.DetailViewModelFactory
import junk.detail.ui.callback.ScenesViewModel
import scenes.ui.task.ScenesTaskFragment
import app.device.FragmentCommitter
import support.text.StringDecoder
import app.guard.text.decode.DecodingBuilder
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.vellafen.sceneslib.ui.LottieFragment

class JunkFragment : LottieFragment<ViewDataBinding, BaseViewModel>() {

    /**
     * Optional listener that receives the loading flag from onVisibilityChanged; while it is null,
     * visibility changes are silently dropped.
     */
    var loadingCallback: Consumer2<Boolean>? = null

    override fun getLayoutId(): Int {
        return GuideResLayouts.scenes_fragment_junk
    }

    /**
     * Lazy, so the ViewModel is created on the first access to junkViewModel and is scoped to this
     * fragment rather than the activity.
     */
    private val viewModelDelegate = lazy {
        ViewModelProvider(this, LandingGuideViewModelFactory())[JunkViewModel::class.java]
    }

    /**
     * Casts the base binding, so calling it before the binding exists throws.
     */
    fun getBinding() = mBinding as JunkBinding
    val junkViewModel by viewModelDelegate

    /**
     * Resolved against the activity on every access, so fragments of the same activity get the
     * same ScenesViewModel instance.
     */
    override val viewModel: BaseViewModel
        get() = ViewModelProvider(requireActivity(), DetailViewModelFactory()).get(ScenesViewModel::class.java)


    override fun initData() {
        // The shared store is created on first use
        if (ConsoleStore.instance == null) {
            ConsoleStore.instance = ConsoleStore()
        }
        val key = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 162)
        if (ConsoleStore.instance == null) {
            ConsoleStore.instance = ConsoleStore()
        }
        // A cached value that is missing or is not a list becomes null through the safe cast, and
        // setItems receives that null.
        junkViewModel.setItems(ConsoleStore.instance!!.get(key) as? MutableList<MediaItem2>)
        super.initData()
    }

    override fun initObserver() {
        super.initObserver()
        junkViewModel.totalSizeLiveData.observe(
            viewLifecycleOwner,
            Observer {
                // Value and unit are formatted separately from the same size so they fill two text
                // views.
                getBinding().sizeTv.text = FileUtils.formatValue(it)
                getBinding().unitTv.text = FileUtils.formatUnit(it)
            }
        )
    }


    override fun onVisibilityChanged(isLoading: Boolean) {
        loadingCallback?.accept(isLoading)
    }

    /**
     * Shows the size views and binds the Lottie view. Once the selection callback reports current
     * >= total - 1, for example current 4 of total 5, the progress animation is bound with the
     * same callback.
     */
    override fun playStartAnim(callback: Consumer2<*>) {
        getBinding().sizeTv.visibility = View.VISIBLE
        getBinding().unitTv.visibility = View.VISIBLE
        getBinding().sizeDescView.visibility = View.VISIBLE
        (mModel as ScenesViewModel).bindLottie(getBinding().lottieView, callback)
        (mModel as ScenesViewModel).bindSelection(junkViewModel.buildCategories()) { total: Int, current: Int, _: Boolean ->
            if (current >= total - 1) {
                (mModel as ScenesViewModel).bindLottieProgress(getBinding().lottieView, callback)
            }
        }

    }

    override fun playEndAnim(callback: Consumer2<*>) {
        getBinding().sizeTv.visibility = View.GONE
        getBinding().unitTv.visibility = View.GONE
        getBinding().sizeDescView.visibility = View.GONE
        junkViewModel.buildCategories()
        val fragment = ScenesTaskFragment()
        // Places the task fragment into the task layout container through this fragment's child
        // manager, with an empty tag.
        FragmentCommitter.commitFragment(childFragmentManager, fragment, GuideResIds.task_layout, "")
        (mModel as ScenesViewModel).bindLottieHide(getBinding().lottieView, callback)
    }

    override fun playJumpAnim(callback: Consumer2<*>) {
        getBinding().sizeTv.visibility = View.GONE
        getBinding().unitTv.visibility = View.GONE
        getBinding().sizeDescView.visibility = View.GONE
        // Value and unit are joined with no separator between them.
        val size: String = FileUtils.formatValue(junkViewModel.totalSize) +
                FileUtils.formatUnit(junkViewModel.totalSize)
        val sceneInfo = (mModel as ScenesViewModel).sceneInfo()
        // Only the branch taken when ScenesManager reports isShowSize includes the formatted size
        // in the title.
        val msg =
            if (ScenesManager.getInstance().isShowSize()) {
                val builder = StringBuilder()
                DecodingBuilder.appendDecoded(byteArrayOf(), 197, builder, size)
                DecodingBuilder.buildDecoded(byteArrayOf(), 56, builder)
            } else {
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 164)
            }
        // The title is set before bindLottieShow runs.
        sceneInfo.title = msg
        (mModel as ScenesViewModel).bindLottieShow(getBinding().lottieView, callback)
    }


    override fun initView() {
        val string = SpanUtils.highlight(
            StringDecoder.decode(byteArrayOf(), 65),
            arrayOf<String>(),
            runCatching { Color.parseColor(StringDecoder.decode(byteArrayOf(), 105)) }.getOrDefault(0)
        )
        getBinding().headerLayout.titleText.text = string
        (mModel as ScenesViewModel).readyState.observe(this, LayoutReadyListener(this))
        val toolbar = getBinding().toolbarLayout.toolbar
        getBinding().toolbarLayout.toolbarContainer.setBackgroundResource(android.R.color.transparent)
        toolbar.title = (mModel as ScenesViewModel).sceneInfo().label
        // Clearing the navigation icon removes the toolbar's navigation button.
        toolbar.navigationIcon = null
    }

    companion object {
        // Runs once when the class is loaded
        init {
            StringDecoder.decode(byteArrayOf(), 251)
        }
    }
}
