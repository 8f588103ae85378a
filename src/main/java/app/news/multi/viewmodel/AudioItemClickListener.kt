/*
 * Shows the tabs for one news id as a TabLayout linked to a ViewPager whose pages are
 * NewsSingleFragment instances. initData reads the tab index and news id, sends onCreate to that
 * id's callback and starts a load. Tab results arrive through an observer on the view model's
 * tabs, and the retry button leads back to loadNews. onResume and onDestroyView send their events
 * to the same callback. Each view model and binding access casts to AppComponent or
 * NewsTabsBinding.
 */
package app.news.multi.viewmodel

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.news.R
import app.news.cache.NewsCacheManager
import app.news.databinding.NewsTabsBinding
import app.news.detail.view.NewsSingleFragment
import app.ui.base2.ApiViewModel
import app.ui.base.binding.BaseBindingFragment
import app.image.log.BaseLogger
import app.navigation.fragment.NavigatorTag as NavigationTag
import app.ui.popup.model.KeyValue
import app.navigation.fragment.NavigationState
import com.google.android.material.tabs.TabLayout
import app.strings.ByteStringDecoder
import java.util.Objects
import androidx.fragment.app.FragmentPagerAdapter
import androidx.databinding.ViewDataBinding

class AudioItemClickListener : BaseBindingFragment<ViewDataBinding, ApiViewModel>() {

    /**
     * This stays -1 until initData runs.
     */
    var tabIndex: Int = -1
    var newsId: String = ""

    /**
     * The adapter is built on first use, so childFragmentManager is read only when the fragment is
     * attached.
     */
    val adapterLazy = lazy { NewsPagerAdapter(childFragmentManager) }
    fun adapter() = adapterLazy.value
    val pagerAdapter get() = adapter()

    override fun getLayoutId() = R.layout.news_fragment_news_multi

    override fun initData() {
        // Bundle.getInt returns 0 for an absent key, and missing arguments also give 0.
        tabIndex = arguments?.getInt(ByteStringDecoder.decode(byteArrayOf(), 81)) ?: 0
        newsId = arguments?.getString(ByteStringDecoder.decode(byteArrayOf(), 46),"") ?: ""

        // newsId has to be set before this lookup, because the callback is found by that id.
        val group = (viewModel as AppComponent).findCallback(newsId)
        group?.onCreate()

        loadNews()
    }

    /**
     * Keeps the pager on the chosen tab. A null tab is ignored, and unselect or reselect does
     * nothing.
     */
    class TabSelectedListener(val viewPager: ViewPager) : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            val position = tab?.position ?: return
            viewPager.currentItem = position
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {

        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

    }

    override fun initObserver() {
        (viewModel as AppComponent).tabs.observe(viewLifecycleOwner, NewsTabsObserver(this))
    }

    override fun initView() {
        val tabLayout = (binding as NewsTabsBinding).tabLayout
        val viewPager = (binding as NewsTabsBinding).viewPager
        val tabSelectedListener = TabSelectedListener(viewPager)
        tabLayout.addOnTabSelectedListener(tabSelectedListener)
        (binding as NewsTabsBinding).tabLayout.setupWithViewPager((binding as NewsTabsBinding).viewPager)
        (binding as NewsTabsBinding).errorLayout.retryView.setOnClickListener(RetryClickListener(this))
    }

    /**
     * The provider is keyed to this fragment's viewModelStore, and the factory only returns an
     * AppComponent, which the casts elsewhere depend on.
     */
    override fun createViewModel(): ApiViewModel = ViewModelProvider(viewModelStore, AppComponentFactory()).get(AppComponent::class.java)

    /**
     * Behavior 1 resumes only the current page. getCount follows tabs, so a null list shows no
     * pages, and after tabs are replaced, refresh is needed for the pager to rebuild.
     */
    inner class NewsPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, 1) {

        @JvmField var tabs: List<KeyValue>? = null

        // The pager asks only for positions below getCount. When tabs is null, the factory gets a
        // null item.
        override fun getItem(position: Int): Fragment {
            val item = tabs?.get(position)
            return NewsSingleFragment.FACTORY.newInstance(newsId, item)
        }

        fun refresh() = notifyDataSetChanged()

        override fun getCount(): Int {
            return tabs?.size ?: 0
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        val viewModel = viewModel as AppComponent
        val group = viewModel.findCallback(newsId)
        group?.onDestroy()

        Objects.requireNonNull(NavigationState.getInstance())
        // Only the tab index 0 fragment clears the shared news cache, passing null to clearCache.
        if (tabIndex == 0) {
            NewsCacheManager.getInstance().clearCache(null)
        }
    }

    override fun onResume() {
        super.onResume()
        val viewModel = viewModel as AppComponent
        val group = viewModel.findCallback(newsId)
        group?.onResume()
    }

    /** The retry button's name for the load. */
    fun loadData() = loadNews()

    /**
     * Shows the content and hides the retry view before the load starts, so a retry resets the
     * error state first.
     */
    fun loadNews() {
        BaseLogger.logInfo(
            NavigationTag.CpuAdLogTag,
            ByteStringDecoder.decode(byteArrayOf(), 17),
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 191) + this
        )

        (binding as NewsTabsBinding).contentView.visibility = View.VISIBLE
        (binding as NewsTabsBinding).errorLayout.retryView.visibility = View.GONE

        val viewModel = viewModel as AppComponent
        // launch comes from ApiViewModel, and the load is for this fragment's tabIndex.
        viewModel.launch { viewModel.loadTab(tabIndex) }
    }

    companion object {
    }
}
