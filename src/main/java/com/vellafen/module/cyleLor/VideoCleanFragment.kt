/*
 * Hosts the video-cleanup screen: a two-page ViewPager of CyleLorFragment lists with custom tabs,
 * and two buttons that act on the SelectionStore selection. The clean button logs an event, asks
 * for confirmation and then runs a VideoLoadTask. The quick-clean button hands off to
 * InitViewClickListener, which skips the dialog. Both buttons ignore clicks while nothing is
 * selected, and the companion accessors let helper classes reach the model and binding.
 */
package com.vellafen.module.cyleLor

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.base.BaseBindingFragment
import app.media.cleanup.R
import app.media.cleanup.databinding.CleanupFragmentVideoCleanBinding
import app.ui.popup.TabPagerAdapter
import app.clean.home.CleanScanViewModel
import app.feature.core.analytics.AnalyticsTracker
import app.selection.store.SelectionStore
import app.ui.tabs2.TabDialogHelper
import app.media.clean.ui.EmptyStateObserver
import app.media.clean.ui.FirstTabPrimaryAction
import app.media.clean.ui.VideoCleanActionLambda
import app.media.clean.ui.CyleLorFragment
import app.media.clean.ui.PageChangeListener
import app.media.clean.ui.SecondTabPrimaryAction
import app.media.clean.ui.SecondTabSecondaryAction
import app.media.clean.ui.TabSelectListener2
import app.gallery.remove.RemoveManager
import app.media.clean.ui.VideoLoadTask
import com.vellafen.module.widget.TxTab

/**
 * 视频清理 Fragment
 */
class VideoCleanFragment : BaseBindingFragment<CleanupFragmentVideoCleanBinding, CleanScanViewModel>() {

    /**
     * Builds the tab views, their sort and filter items, the type codes and flag values for the
     * pages, and the confirmation dialog.
     */
    val tabFactory = TabDialogHelper()
    var cleanModel: RemoveManager? = null
    private var callback: (() -> Unit)? = null
    /**
     * Holds the VideoLoadTask started by the last confirmed cleanup.
     */
    var pendingCleanup: Runnable? = null
    /**
     * Custom tab views in page order. Entry i becomes the custom view of tab i, so the list must
     * hold at least as many entries as the adapter has pages.
     */
    private var tabs: MutableList<TxTab> = mutableListOf()

    companion object {
        const val INITIAL_PAGE = 0

        // 供点击监听器读取 ViewModel
        fun requireModel(fragment: VideoCleanFragment): CleanScanViewModel = fragment.mModel

        fun requireBinding(fragment: VideoCleanFragment): CleanupFragmentVideoCleanBinding = fragment.mBinding
    }

    override fun getLayoutId(): Int = R.layout.cleanup_fragment_video_clean

    /**
     * Comes from a provider scoped to the activity, so every fragment of that activity that asks
     * for this class through the same factory shares one CleanScanViewModel.
     */
    override val viewModel: CleanScanViewModel get() {
        return ViewModelProvider(requireActivity(), CleanScanViewModel.CleanScanFactory())
            .get(CleanScanViewModel::class.java)
    }

    /**
     * The observer is bound to this fragment's lifecycle, so it stops getting selection changes
     * once the fragment is destroyed.
     */
    override fun initData() {
        // 观察空状态
        SelectionStore.getInstance().selectedLiveData.observe(this, EmptyStateObserver(this))
    }

    /**
     * Order matters: the pager adapter must exist before setupTabLayout reads its page count and
     * links the tab layout to it.
     */
    override fun initView() {
        setupViewPagerWithTabs()
        setupTabLayout()
        setupCleanupButton()
        setupNavigateToDeleted()
    }

    private fun setupViewPagerWithTabs() {
        // Page 0 is built from the type codes and page 1 from the flag values. The Boolean
        // argument is true only for the first page.
        val fragments = mutableListOf<Fragment>(
            CyleLorFragment.newInstance(
                tabFactory.getTypeCodes(), true,
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 34)
            ),
            CyleLorFragment.newInstance(
                tabFactory.getFlagValues(), false,
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 116)
            ),
        )

        mBinding.viewPager.apply {
            adapter = TabPagerAdapter(fragments, childFragmentManager)
            addOnPageChangeListener(PageChangeListener(this@VideoCleanFragment))
        }
    }

    private fun setupTabLayout() {
        mBinding.tabLayout.addOnTabSelectedListener(TabSelectListener2())
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views are assigned
        // only after this call.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)

        // 设置自定义 Tab
        val tabLayout = mBinding.tabLayout
        val tabCount = mBinding.viewPager.adapter?.count ?: 0
        tabs.add(
            tabFactory.createTabs(
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 179),
                tabFactory.createSortItems(FirstTabPrimaryAction(this), VideoCleanActionLambda(this))
            ),
        )
        tabs.add(
            tabFactory.createTabs(
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 43),
                tabFactory.createFilterItems(SecondTabPrimaryAction(this), SecondTabSecondaryAction(this)),
            ),
        )
        for (index in 0 until tabCount) {
            tabLayout.getTabAt(index)?.customView = tabs[index]
        }

        mBinding.viewPager.apply {
            // With two pages, this keeps both pages attached while the user switches between them.
            offscreenPageLimit = 2
            currentItem = INITIAL_PAGE
        }
    }

    private fun setupCleanupButton() {
        mBinding.cleanButton.setOnClickListener {
            val selectedItems = SelectionStore.getInstance().selectedItems
            if (selectedItems.isEmpty()) return@setOnClickListener

            // Read at click time for the first event. The dialog callbacks read mModel.type again
            // when they fire.
            val typeValue = mModel.type
            AnalyticsTracker.logEvent(
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 16),
                when (typeValue) {
                    2 -> oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 80)
                    4 -> oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 215)
                    else -> oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 222)
                }
            )

            tabFactory.showConfirmDialog(
                requireActivity(),
                selectedItems,
                {
                    AnalyticsTracker.logEvent(
                        oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 248),
                        when (mModel.type) {
                            2 -> oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 80)
                            4 -> oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 215)
                            else -> oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 222)
                        }
                    )
                    showLoading(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 53))
                    setCanceledOnTouchOutside(false)
                    // run() is called directly, so the task runs inside the confirm callback.
                    // Storing it in pendingCleanup keeps it reachable after the dialog closes.
                    val task = VideoLoadTask(this)
                    pendingCleanup = task
                    task.run()
                },
                {
                    AnalyticsTracker.logEvent(
                        o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 172),
                        when (mModel.type) {
                            2 -> oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 80)
                            4 -> oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 215)
                            else -> oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 222)
                        }
                    )
                },
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 83)
            )
        }
    }

    private fun setupNavigateToDeleted() {
        // Quick path: the same empty-selection check and type-based event as the clean button, but
        // without the dialog.
        mBinding.quickCleanButton.setOnClickListener(InitViewClickListener(this))
    }
}
