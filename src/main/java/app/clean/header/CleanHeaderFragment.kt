/*
 * Hosts a cleanup header inside a container fragment: initData takes a JunkExecutor from
 * CleanerHub slot 1 or builds one with a single media scanner, and initView mounts the header from
 * createHeader and observes the executor's state data. requestAndLoadData checks storage read
 * access and then either loads a media page in the view model scope or reports code 1 at once. The
 * callback shows the no-permission state, registers the executor and a JunkPageTask with the hub,
 * or removes the executor. The header calls back through headerListener, and needsReload lets
 * onResume retry a load that lacked access.
 */
package app.clean.header

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.base.lib.core.common.cache.MemoryCache
import app.base.core.baseAppComponent
import app.cache3.AppContext
import app.ui.binding.base.BaseBindingFragment
import app.permission.Router
import app.clean.common.ui.throttledClicks
import app.junk.executor.JunkExecutor
import app.clean.core.junk.JunkPageTask
import app.clean.core.junk.bindJunkExecutorToHostScope
import app.junk.executor.CleanerHub
import app.cache.storage.EntryLoader as MediaJunkScanner
import app.db.functional.ItemPage
import app.db.functional.MediaItem2
import app.db.functional.MediaSection
import app.db.functional.PageSlot
import app.db.functional.TwoArgConsumer
import app.core.log.Log2 as BaseLogger
import app.cache3.ScopeHelper
import app.cache3.UriPermissionHelper
import app.ui.databinding.CleanupFragmentHeaderContainerBinding
import cleanup.callback.ScanController
import app.clean.header.listener.CleanupCardView as CleanHeaderImpl
import app.clean.permission.request.PermissionRequester
import app.debug.EventDispatcher
import app.support.invoke.impl.CallHelper
import strings.codec.StringCodec
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.vellafen.template.header.clean.AbsCleanHeader
import java.util.function.Consumer
import kotlinx.coroutines.launch
import oooO00o0.o0ooOOo.oooOOOo0

/**
 * Open so subclasses can swap the header through createHeader and size the spacers through the two
 * height methods.
 */
open class CleanHeaderFragment : BaseBindingFragment<CleanupFragmentHeaderContainerBinding, CleanHeaderViewModel>() {

    /**
     * Assigned in initData before initView runs; every use is null-safe, so a missing executor
     * turns those steps into no-ops.
     */
    var headerModel: JunkExecutor? = null
    lateinit var header: AbsCleanHeader
    /**
     * Set to true only when the load reports code 1; codes 2 and any other value reset it to
     * false.
     */
    var needsReload: Boolean = false

    override fun getLayoutId(): Int = R.layout.cleanup_fragment_header_container
    /**
     * Resolved against the activity, so every fragment of the same activity gets one shared
     * instance.
     */
    override val viewModel: CleanHeaderViewModel get() =
        ViewModelProvider(requireActivity()).get(CleanHeaderViewModel::class.java)


    // ---------------------------------------------------------------------------------
    // ScanController：Fragment 提供给 Header 的回调
    // ---------------------------------------------------------------------------------
    val headerListener = object : ScanController{
        // Acts only for pageType 102 or 105. Without read access it asks for it and stops;
        // otherwise it flattens each section's items into one list, caches it and shows native
        // scene 10.
        override fun start() {
            if(pageType == 102 || pageType == 105) {
                val context = requireContext()
                // Android R and later checks persisted URI read permission; older versions use a
                // runtime permission check where 0 equals PackageManager.PERMISSION_GRANTED.
                val granted = if (UriPermissionHelper.isAtLeastAndroidR()) {
                    UriPermissionHelper.hasPersistedReadPermission(context)
                } else {
                    ContextCompat.checkSelfPermission(context, oooOOOo0.oO0o0o00(byteArrayOf(), 136)) == 0
                }
                if (!granted) {
                    subscribeResult()
                    return
                }
                val items = ArrayList<MediaItem2>()
                var count = 0L
                // A null payload leaves the list empty and count at 0, so the empty list is still
                // cached and the scene shown.
                if (scanResult?.payload?.items != null) {
                    scanResult?.payload?.items?.forEach {
                        // Sums updatedAt per section, e.g. sections with 10 and 20 give count 30.
                        count += it.updatedAt
                        it.items?.apply {
                            items += this
                        }
                    }
                }
                // 总大小非负时保存列表并展示场景
                if (count >= 0) {
                    val activity = requireActivity()
                    MemoryCache.getInstance().put(StringCodec.decode(byteArrayOf(), 51), items)
                    ScenesManager.getInstance().showNative(activity, 10)
                }
            }
        }

        // Only for pageType 101 or 100; clearing the running flag is how the executor is told to
        // stop.
        override fun stop() {
            if(pageType == 101 || pageType == 100){
                headerModel?.let {
                    it.running.set(false)
                }
            }
        }

        // Unlike start, this caches whole sections rather than their flattened items, then
        // navigates through Router.
        override fun pause() {
            if(pageType == 102 || pageType == 105){
                val items = ArrayList<MediaSection>()
                scanResult?.payload?.items?.forEach {
                    items += it
                }
                val activity = requireActivity()
                MemoryCache.getInstance().put(oooOOOo0.oO0o0o00(byteArrayOf(), 183), items)
                Router.navigate(activity, oooOOOo0.oO0o0o00(byteArrayOf(), 85))
            }
        }

        // Runs for every pageType, always going through the permission request.
        override fun resume() {
            subscribeResult()
        }
    }

    /**
     * A new executor built here is not put into the hub; that happens only when a load reports
     * code 2.
     */
    override fun initData() {
        val executor = CleanerHub.getInstance().executors[1] as JunkExecutor?
        if (executor != null) {
            headerModel = executor
        } else {
            // 未从缓存找到对应的 JunkExecutor，则手动创建一个
            val scanners = java.util.ArrayList<MediaJunkScanner>()
            scanners.add(MediaJunkScanner())
            val builder = JunkExecutor.Builder()
            builder.setLimit(1)
            builder.setItems(scanners)
            builder.listener = null
            headerModel = JunkExecutor(builder)
        }
    }

    override fun initView() {
        // 挂载 UI
        mBinding.headerContainer.removeAllViews()
        header = createHeader()
        mBinding.headerContainer.addView(header.view)

        // 数据绑定
        headerModel?.stateData?.observe(this, HeaderDataObserver(this))

        // Must follow header assignment, because without access the callback runs synchronously
        // and calls header.showNoPermission.
        requestAndLoadData()

        // 图标点击事件
        mBinding.ivIcon.throttledClicks{
            val source = StringCodec.decode(byteArrayOf(), 64)
            val params = CallHelper.newParams(byteArrayOf(), 46, source)
            params.put(oooOOOo0.oO0o0o00(byteArrayOf(), 75), source)
            val dispatcher = EventDispatcher
            CallHelper.invoke(byteArrayOf(), 28, dispatcher, params)

            Router.navigateWithArg(requireContext(), oooOOOo0.oO0o0o00(byteArrayOf(), 45),
                StringCodec.decode(byteArrayOf(), 137))
        }

        val tvTitle = mBinding.tvTitle
        val colorId = R.color.app_name_color
        val color = ResourcesCompat.getColor(AppContext.getResources(), colorId, null)
        tvTitle.setTextColor(color)

        // 设置顶部View高度
        val topSpace = mBinding.topSpace
        val layoutParams = topSpace.layoutParams
        // When the spacer has no layout params, its height is left as set in the layout.
        if (layoutParams != null) {
            val topHeight = getTopHeightDp()
            val resources = baseAppComponent.context().resources
            // Converts dp to pixels rounding half up, e.g. 11dp at density 1.5 gives 16.5 + 0.5 =
            // 17; the default 0dp gives 0.
            layoutParams.height = (topHeight * CallHelper.metricsOf(byteArrayOf(), 6, resources).density + 0.5f).toInt()
            topSpace.layoutParams = layoutParams
        }

        // 设置底部View高度
        val bottomLayout = mBinding.bottomLayout
        val parmas = bottomLayout.layoutParams
        if (parmas != null) {
            val bottomHeight = getBottomHeightDp()
            val resources = baseAppComponent.context().resources
            parmas.height = (bottomHeight * CallHelper.metricsOf(byteArrayOf(), 6, resources).density + 0.5f).toInt()
            bottomLayout.layoutParams = parmas
        }
    }

    /**
     * The default of 0 collapses the top spacer.
     */
    open fun getTopHeightDp(): Float {
        return 0f
    }

    /**
     * 获取底部 spacer 高度 (dp)
     */
    open fun getBottomHeightDp(): Float {
        return 0f
    }

    /**
     * 创建 Header View
     */
    open fun createHeader(): AbsCleanHeader {
        // Passing headerListener lets the header's controls reach this fragment's start, stop,
        // pause and resume.
        return CleanHeaderImpl(requireActivity(),  headerListener)
    }


    /** 清理页面类型保存 */
    var pageType: Int = -1
    // 数据请求结果保存
    var scanResult: PageSlot? = null


    fun requestAndLoadData(){
        val activity = requireActivity()
        val callback = object : TwoArgConsumer<Int?, ItemPage?> {
            // Code 1 comes from the missing-access branch below; code 2 registers the executor;
            // any other code removes it from the hub.
            override fun accept(n: Int?, media: ItemPage?) {
                // 结果处理
                if (n == 1) {
                    needsReload = true
                    header.showNoPermission()
                    mModel.setState(1)
                } else if (n == 2) {
                    needsReload = false
                    BaseLogger.d(oooOOOo0.oO0o0o00(byteArrayOf(), 250), StringCodec.decode(byteArrayOf(), 114))
                    // 保存请求结果
                    headerModel?.let {
                        val hub = CleanerHub.getInstance()
                        // Prefers an executor already registered under the same id, so repeated
                        // loads reuse it instead of replacing it.
                        val existing = hub.executors[it.id] as JunkExecutor?
                        if (existing != null) {
                            ScopeHelper.bindJunkExecutorToHostScope(JunkPageTask(existing, media, null))
                        } else {
                            ScopeHelper.bindJunkExecutorToHostScope(JunkPageTask(it, media, null))
                            // Registering here lets a later initData or load find this executor in
                            // the hub.
                            hub.executors[it.id] = it
                        }
                    }
                    header.updateView()
                } else {
                    BaseLogger.d(StringCodec.decode(byteArrayOf(), 81), StringCodec.decode(byteArrayOf(), 188))
                    needsReload = false
                    headerModel?.let { CleanerHub.getInstance().remove(it) }
                    header.updateView()
                }
            }
        }
        val granted = if (UriPermissionHelper.isAtLeastAndroidR()) {
            UriPermissionHelper.hasPersistedReadPermission(activity)
        } else {
            ContextCompat.checkSelfPermission(activity, oooOOOo0.oO0o0o00(byteArrayOf(), 136)) == 0
        }
        if (granted) {
            // The load is tied to the activity-scoped view model, not to this fragment's view.
            mModel.viewModelScope.launch {
                MediaPageLoader.load(callback)
            }
        } else {
            // Called directly with null media, so the no-permission state shows without waiting.
            callback.accept(1, null)
        }
    }


    /**
     * 请求权限，授权后启动执行器并刷新 Header
     */
    fun subscribeResult() {
        val activity = requireActivity()
        // Only a grant acts; a denial leaves the header and needsReload unchanged.
        val callback = Consumer<Boolean> {
            if (it) {
                headerModel?.start()
                header.updateView()
            }
        }
        PermissionRequester.request(activity, StringCodec.decode(byteArrayOf(), 118), callback)
    }

    override fun onResume() {
        super.onResume()
        // 恢复后重新请求数据
        if(needsReload) {
            requestAndLoadData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }



    companion object {
        /**
         * Runs once, when the companion object is first initialized.
         */
        init {
            // 类加载时执行
            StringCodec.decode(byteArrayOf(), 236)
        }
    }


}
