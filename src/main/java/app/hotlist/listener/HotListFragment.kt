package app.hotlist.listener

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import ad.cpu.bridge.requestAd
import ad.cpu.bridge.requestNativeAd
import app.navigation.fragment.NavigationState
import app.news.databinding.HotListView
import app.ui.base.binding.BaseBindingFragment
import app.ui.base2.ApiViewModel
import cn.dsiandroidro.tedctsvoltage.R
import lib.ad.core.list.request.AdRequest

/**
 * The hot-news list that HotNewsActivity shows (no code of it is in the tree; written from its callers, the list's
 * observers and listeners): the Baidu hot news that its view model [FragmentReplaceRunnable] (the observers'
 * presenter) loads, with the news list's rows and ad rows (the MultiType adapter [AdRequest]), pull to refresh, the
 * next page at the list's end, a retry view after a load that brings none, and a close button that ends the page.
 */
class HotListFragment : BaseBindingFragment<ViewDataBinding, ApiViewModel>() {

    val adapter: AdRequest by lazy {
        AdRequest().apply {
            requestAd(requireActivity(), this, presenter.keyword)
            requestNativeAd(requireActivity(), this, presenter.callback)
        }
    }

    val presenter: FragmentReplaceRunnable get() = viewModel as FragmentReplaceRunnable

    override fun getLayoutId(): Int = R.layout.news_fragment_hot_list

    override fun createViewModel(): ApiViewModel = ViewModelProvider(this).get(FragmentReplaceRunnable::class.java)

    override fun initData() {
        // HotNewsActivity's argument keys are hidden (all ""): the last value put, the keyword, is read.
        presenter.keyword = arguments?.getString("") ?: ""
        presenter.callback = NavigationState.getInstance().lookup(presenter.keyword)
        refreshData()
    }

    override fun initView() {
        val binding = binding as HotListView
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.refreshLayout.setOnRefreshListener(RefreshListener(this))
        binding.refreshLayout.setOnLoadListener(LoadingStateCallback(this))
        binding.emptyState.emptyView.setOnClickListener(RetryClickListener(this))
        binding.closeButton.setOnClickListener(CloseClickListener(this))
    }

    override fun initObserver() {
        presenter.refreshResult.observe(viewLifecycleOwner, LoadResultObserver(this))
        presenter.moreResult.observe(viewLifecycleOwner, LoadStateObserver(this))
    }

    /** Loads the first page again (pull to refresh, the retry view). */
    fun refreshData() {
        val binding = binding as HotListView
        binding.emptyState.emptyView.visibility = View.GONE
        binding.refreshLayout.isRefreshing = true
        presenter.setLoading(true)
    }
}
