package com.vellafen.module.cyleLor

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.base.BaseBindingFragment
import app.clean.cleanup.R
import app.clean.cleanup.databinding.CleanupFragmentVideoCleanBinding
import app.ui.popup.TabPagerAdapter
import app.clean.home.CleanScanViewModel
import app.feature.core.analytics.AnalyticsTracker
import app.selection.store.SelectionStore
import app.ui.tabs2.TabDialogHelper
import app.clean.media.ui.EmptyStateObserver
import app.clean.media.ui.FirstTabPrimaryAction
import app.clean.media.ui.FirstTabSecondaryAction
import app.clean.media.ui.LoadObserver
import app.media.clean.ui.CyleLorFragment
import app.clean.media.ui.PageChangeListener
import app.clean.media.ui.SecondTabPrimaryAction
import app.clean.media.ui.SecondTabSecondaryAction
import app.media.clean.ui.TabSelectListener
import app.media.clean.ui.VideoLoadTask
import com.vellafen.module.widget.TxTab

/**
 * 视频清理 Fragment
 */
class VideoCleanFragment : BaseBindingFragment<CleanScanViewModel, CleanupFragmentVideoCleanBinding>() {

    private val tabFactory = TabDialogHelper()
    private var callback: (() -> Unit)? = null
    private var pendingCleanup: Runnable? = null
    private var tabs: MutableList<TxTab> = mutableListOf()

    companion object {
        const val INITIAL_PAGE = 0

        // 供点击监听器读取 ViewModel
        fun requireModel(fragment: VideoCleanFragment): CleanScanViewModel = fragment.mModel
    }

    override fun getLayoutId(): Int = R.layout.cleanup_fragment_video_clean

    override fun getViewModel(): CleanScanViewModel {
        return ViewModelProvider(requireActivity(), CleanScanViewModel.Factory())
            .get(CleanScanViewModel::class.java)
    }

    override fun initData() {
        // 观察视频加载状态
        SelectionStore.instance().videoLoadStatus.observe(this, LoadObserver(this))
        // 观察空状态
        mModel.emptyState.observe(this, EmptyStateObserver(this))
    }

    override fun initView() {
        setupViewPagerWithTabs()
        setupTabLayout()
        setupCleanupButton()
        setupNavigateToDeleted()
    }

    private fun setupViewPagerWithTabs() {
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
            adapter = TabPagerAdapter(fragments, requireActivity().supportFragmentManager)
            addOnPageChangeListener(PageChangeListener(this@VideoCleanFragment))
        }
    }

    private fun setupTabLayout() {
        mBinding.tabLayout.addOnTabSelectedListener(TabSelectListener())
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)

        // 设置自定义 Tab
        val tabLayout = mBinding.tabLayout
        val tabCount = mBinding.viewPager.adapter?.count ?: 0
        tabs.add(
            tabFactory.createTab(
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 179),
                tabFactory.buildFirstTabContent(FirstTabPrimaryAction(this), FirstTabSecondaryAction(this))
            ),
        )
        tabs.add(
            tabFactory.createTab(
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 43),
                tabFactory.buildSecondTabContent(SecondTabPrimaryAction(this), SecondTabSecondaryAction(this)),
            ),
        )
        for (index in 0 until tabCount) {
            tabLayout.getTabAt(index)?.customView = tabs[index]
        }

        mBinding.viewPager.apply {
            offscreenPageLimit = 2
            currentItem = INITIAL_PAGE
        }
    }

    private fun setupCleanupButton() {
        mBinding.cleanButton.setOnClickListener {
            val selectedItems = SelectionStore.instance().selectedItems
            if (selectedItems.isEmpty()) return@setOnClickListener

            val typeValue = mModel.mediaType
            AnalyticsTracker.onEvent(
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
                    AnalyticsTracker.onEvent(
                        oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 248),
                        when (mModel.mediaType) {
                            2 -> oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 80)
                            4 -> oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 215)
                            else -> oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 222)
                        }
                    )
                    showLoading(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 53))
                    setCanceledOnTouchOutside(false)
                    val task = VideoLoadTask(this)
                    pendingCleanup = task
                    task.run()
                },
                {
                    AnalyticsTracker.onEvent(
                        o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 172),
                        when (mModel.mediaType) {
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
        mBinding.quickCleanButton.setOnClickListener(InitViewClickListener(this))
    }
}
