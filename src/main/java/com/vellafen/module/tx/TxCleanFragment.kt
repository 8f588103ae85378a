/*
 * Builds a cleaning page whose content depends on an integer mode taken from the fragment
 * arguments, handling modes 2 and 4 and treating others as not installed. initData fills the
 * header, the typed item list and recommended scenes, picks an executor for the mode, attaches
 * LiveData observers and then calls requestPermissions. That method checks whether one specific
 * non-system package is installed: if not, it shows a stopped header with recommendations and logs
 * an event; if so, it reports an event and opens the clean dialog for the executor. The fragment
 * is registered on EventBus from initData until onDestroyView, so TabItem events can update the
 * junk list controller.
 */
package com.vellafen.module.tx

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base.core.baseAppComponent
import app.ui.binding.base.BaseBindingFragment
import app.junk.executor.JunkExecutor
import app.module.cleaner.executor.dialog.CleanDialogManager
import app.junk.executor.CleanerHub
import app.db.functional.MediaItem2
import cn.dsiandroidro.tedctsvoltage.R
import app.module.cleanup.databinding.CleanupFragmentTencentCleanBinding
import app.clean.callback.CleanProgressObserver
import app.clean.callback.CleanResultObserver
import app.module.junk.callback.CleanScanCallbackHolder
import app.clean.callback.LaunchCleanScene
import app.clean.callback.CleanScanCallback as ScanCallbackHolder
import app.module.junk.callback.TypedItemHolder
import app.module.junk.callback.VideoFilesCallback
import app.clean.ui.header.JunkSectionContainer
import app.module.junk.container.VideoFiles
import app.model.TypedItem
import app.ui.tab.TabItem
import app.feature.core.analytics.AnalyticsTracker
import app.clean.home.CleanHomeViewModel
import app.module.scenes.data.model.Scene
import app.stat.event.core.EventReporter
import com.airbnb.lottie.LottieDrawable
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.module.viewContainer.RecommendViewContainer
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/mc/fragment/TX_CLEAN")
class TxCleanFragment : BaseBindingFragment<CleanupFragmentTencentCleanBinding, CleanHomeViewModel>() {
    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * Built on first access, which happens in initData after cleanMode has been read from the
     * arguments, so the header is created with the requested mode rather than the field default.
     */
    private val containerView by lazy {
        VideoFiles(requireActivity(), cleanMode, VideoFilesCallback(this))
    }

    private val recommendContainer by lazy {
        RecommendViewContainer(
            requireActivity()
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_tencent_clean
    }

    /**
     * Each access creates a new ViewModelProvider on this fragment, but the provider returns the
     * instance cached in the fragment's ViewModelStore, so callers share one CleanHomeViewModel.
     */
    override val viewModel: CleanHomeViewModel get() {
        return ViewModelProvider(this, CleanHomeViewModel.CleanHomeFactory()).get(CleanHomeViewModel::class.java)
    }

    /**
     * Stays null for modes other than 2 and 4; then the queue observer and the clean dialog are
     * both skipped.
     */
    private var cleanInfo: JunkExecutor? = null

    override fun initView() {

    }

    override fun initData() {

        // The fallback of 2 applies only when the arguments bundle is null; a bundle without the
        // key makes getInt return 0.
        cleanMode = arguments?.getInt(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 114)) ?: 2
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initData from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        containerView.uiData = TxUiHelper.getUiData(cleanMode)
        // Clearing first stops the same header view from being added to the container twice.
        mBinding.topContainer.removeAllViews()
        mBinding.topContainer.addView(containerView.view)

        // Assigns the lateinit controller; onEvent and requireController depend on this having
        // run.
        cleanController = JunkSectionContainer(requireActivity(), CleanScanCallbackHolder(this), LaunchCleanScene(this),
            TypedItemHolder(this))
        cleanController.mode = cleanMode
        mBinding.cleanLayout.addView(cleanController.view)
        // Three rows with type ids 2, 3 and 4, each with an icon and two text strings.
        cleanController.typedAdapter.items = (arrayListOf(
            TypedItem(2, R.drawable.cleanup_icon_img,
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 114),
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 213)),
            TypedItem(3, R.drawable.cleanup_icon_video,
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 252),
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 56)),
            TypedItem(4, R.drawable.cleanup_icon_document,
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 153),
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 129))))
        cleanController.uiData = TxUiHelper.getUiData(cleanMode)

        mBinding.recommendLayout.addView(recommendContainer.view)
        // 根据当前场景的推荐 id 收集推荐场景
        val scenes = ArrayList<Scene>()
        // The current scene's sampled candidate ids are resolved one by one; ids with no
        // registered scene are dropped, so ids [3, 7] with only 3 known give one recommendation.
        val scene = ScenesManager.getInstance().getScene(cleanMode)
        if (scene != null) {
            val ids = scene.sampleCandidates()
            if (ids != null) {
                for (id in ids) {
                    val recommend = ScenesManager.getInstance().getScene((id as Number).toInt())
                    if (recommend != null) {
                        scenes.add(recommend)
                    }
                }
            }
        }
        // Receives an empty list when the mode has no scene or no candidates.
        recommendContainer.setData(requireContext(), scenes)
        mModel.items.observe(this, CleanProgressObserver(this))
        val holder = ScanCallbackHolder()
        // Mode 2 gets the Tencent executor and mode 4 the cleaner executor; both report to the
        // same callback holder.
        when (cleanMode) {
            2 -> {
                cleanInfo = CleanerHub.createTencentExecutor(holder)
            }
            4 -> {
                cleanInfo = CleanerHub.createCleanerExecutor(holder)
            }
        }
        cleanInfo?.queue?.observe(this, CleanResultObserver(this))
        // Must come after cleanInfo is assigned, because the installed branch reads it.
        requestPermissions()

    }

    /**
     * Pairs with the registration in initData so the destroyed view no longer receives TabItem
     * events.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Delivered on the main thread, so the controller's views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TabItem) {

        cleanController.updateMetadata(
            event.type,
            event.payload
        )
    }


    private lateinit var cleanController: JunkSectionContainer
    /**
     * Holds 2 until initData and requestPermissions overwrite it from the arguments.
     */
    var cleanMode: Int = 2
    var cleanItems = arrayListOf<MediaItem2>()

    /** The header and the junk list, as the page's observers and callbacks read them. */
    val header get() = containerView
    /**
     * Throws UninitializedPropertyAccessException if called before initData has assigned the
     * controller.
     */
    fun requireController() = cleanController


    /**
     * 检查目标应用是否已安装：已安装则上报事件并弹出清理弹窗，否则展示未安装页面和推荐场景
     */
    private fun requestPermissions() {
        // Reads the mode from the arguments again, replacing the value set in initData; 2 is used
        // only when there are no arguments.
        cleanMode = arguments?.getInt(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 57)) ?: 2
        val installed =
            when (cleanMode) {
                2 -> {
                    // Keeps only packages other than this app that lack FLAG_SYSTEM; a package
                    // with no applicationInfo counts as system through the fallback of 1 and is
                    // excluded.
                    baseAppComponent.context().packageManager.getInstalledPackages(0).filter {
                        val flag = it?.applicationInfo?.flags
                        it != null && it.packageName != baseAppComponent.context().packageName && (flag?.and(
                            ApplicationInfo.FLAG_SYSTEM) ?: 1) == 0
                    }.any {
                        // True when any remaining package matches the mode 2 target name.
                        it.packageName == oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 234)
                    }
                }
                // Same filter as mode 2, matched against a different target package.
                4 -> {
                    baseAppComponent.context().packageManager.getInstalledPackages(0).filter {
                        val flag = it?.applicationInfo?.flags
                        it != null && it.packageName != baseAppComponent.context().packageName && (flag?.and(
                            ApplicationInfo.FLAG_SYSTEM) ?: 1) == 0
                    }.any {
                        it.packageName == oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 205)
                    }
                }
                else -> false
            }

        // Any mode other than 2 or 4 also lands here, since installed is false for them.
        if (!installed) {
            containerView.binding.run {
                // The header's views under the names this page reads.
                val lottieView = animationView
                val tvDesc = subtitleText
                val toolbarLayout = titleBar
                lottieView.pauseAnimation()
                lottieView.progress = 0f
                // The animation is configured only when none is loaded yet; repeatCount -1 makes
                // it loop without end.
                if (lottieView.animation == null) {
                    lottieView.repeatCount = -1
                    lottieView.repeatMode = LottieDrawable.RESTART
                    lottieView.imageAssetsFolder = containerView.uiData?.imageFolder
                    lottieView.setAnimation(containerView.uiData?.animationName)
                }
                tvDesc.text = containerView.uiData?.desc
                // Hides the header's content area so only the animation, subtitle and toolbar stay
                // visible.
                contentLayout.visibility = View.GONE

                toolbarLayout.toolbar.run {
                    // Chosen by the header's own mode; any value other than 2 or 4 leaves the
                    // toolbar title unchanged.
                    when (containerView.mode) {
                        2 ->{
                            title = o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 200)
                        }
                        4 ->{
                            title = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 23)
                        }
                    }
                    // Back closes the host activity only when the toolbar's context is an
                    // Activity.
                    setNavigationOnClickListener {
                        (context as? Activity)?.finish()
                    }
                }
            }
            // Swaps the clean list for the recommendation list.
            mBinding.recommendLayout.visibility = View.VISIBLE
            mBinding.cleanLayout.visibility = View.GONE
            // The event parameter depends on cleanMode, with a third value for any mode other than
            // 2 or 4.
            AnalyticsTracker.logEvent(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 57), when (cleanMode) {
                2 -> oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 80)
                4 -> oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 215)
                else -> oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 222)
            })

        } else {
            // Runs only when an executor exists, so the dialog is never shown for unsupported
            // modes.
            cleanInfo?.run {
                Log.d(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 129),
                    oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 19))
                // The key follows the executor's limit rather than cleanMode, with a third value
                // for any other limit.
                val key = when (limit) {
                    2 -> {
                        oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 80)
                    }
                    4 -> {
                        oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 215)
                    }
                    else -> {
                        oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 222)
                    }
                }
                // The parameters are built from the key, and then the key is also stored under a
                // second entry.
                val eventParams = o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.O0OOO(byteArrayOf(), 162, key)
                eventParams[o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 132)] = key

                o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.ooo0o(byteArrayOf(), 219, EventReporter, eventParams)
                // Opens the clean dialog for this executor after the event has been reported.
                CleanDialogManager.getInstance().show(cleanInfo!!)
            }
        }
    }


}
