/*
 * Shows one news item as a refreshable, pageable list backed by NewsSingleViewModel. newInstance
 * packs an id and an optional KeyValue into arguments, and initData reads them back and starts the
 * first load. initObserver connects two LiveData streams to page and list observers. initView
 * wires the refresh, load-more and error-click listeners, each given this fragment. The ad request
 * is built lazily on the first read of presenter, using whatever newsId holds at that moment.
 */
package app.news.detail.view

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import ad.cpu.bridge.requestAd
import ad.cpu.bridge.requestNativeAd
import app.cache3.resolvePrimaryColor
import app.news.ListObserver
import app.news.LoadMoreListener
import app.news.PageObserver
import app.news.RefreshListener
import app.news.RetryClickListener as AppComponent
import androidx.databinding.ViewDataBinding
import app.news.R
import app.news.databinding.RecyclerLayoutBinding
import app.ui.base2.ApiViewModel
import app.ui.base.binding.BaseBindingFragment
import app.ui.popup.model.KeyValue
import lib.ad.core.list.request.AdRequest

class NewsSingleFragment : BaseBindingFragment<ViewDataBinding, ApiViewModel>() {

    companion object Factory {
        /** The companion, as the Java observers and the news pages name it. */
        @JvmField
        val FACTORY: Factory = this

        init {
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 168)
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 197)
        }

        /**
         * The id is always stored, but news is stored only when non-null, so a null news leaves no
         * parcelable entry and the new fragment's news stays null.
         */
        fun newInstance(
            id: String,
            news: KeyValue?
        ): NewsSingleFragment {
            val args = Bundle().apply {
                // 记录ID
                putString(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 199), id)
                news?.let {
                    putParcelable(
                        o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 120),
                        it
                    )
                }
            }
            return NewsSingleFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Stays empty until initData runs, so a presenter read before then requests ads with an empty
     * id.
     */
    @JvmField
    var newsId: String = ""

    @JvmField
    var news: KeyValue? = null

    /**
     * Built at most once, on the first read of presenter. requireActivity throws if the fragment
     * is detached, and the native request receives findItem(newsId), which may be null.
     */
    private val presenterLazy = lazy {
        AdRequest().apply {
            requestAd(requireActivity(), this, newsId)
            requestNativeAd(
                requireActivity(), this, (viewModel as NewsSingleViewModel).findItem(newsId)
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.news_fragment_news_single
    override fun initData() {
        // A missing arguments bundle or a missing key both yield an empty string rather than null.
        newsId = arguments?.getString(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 54), "") ?: ""
        news = arguments?.getParcelable(
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 116)
        )
        loadNews()
    }

    override fun initObserver() {

        // The casts rely on createViewModel returning a NewsSingleViewModel. Observers are bound
        // to viewLifecycleOwner, so they stop receiving updates once the view is destroyed.
        with(viewModel as NewsSingleViewModel) {
            historyLiveData.observe(viewLifecycleOwner, PageObserver(this@NewsSingleFragment))
            militiamenLiveData.observe(viewLifecycleOwner, ListObserver(this@NewsSingleFragment))
        }

    }

    override fun initView() {
        with(binding as RecyclerLayoutBinding) {
            errorLayout.root.visibility = View.GONE
            refreshLayout.setColorSchemeColors(
                ContextCompat.getColor(
                    requireContext(),
                    resolvePrimaryColor(requireContext())
                )
            )
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.addItemDecoration(
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            )
            refreshLayout.setOnRefreshListener(RefreshListener(this@NewsSingleFragment))
            refreshLayout.setOnLoadListener(LoadMoreListener(this@NewsSingleFragment))
            errorLayout.root.setOnClickListener(AppComponent(this@NewsSingleFragment))
        }
    }

    override fun createViewModel(): ApiViewModel {
        // The view model is kept in this fragment's own store, so it outlives configuration
        // changes but not the fragment itself.
        return ViewModelProvider(viewModelStore, ViewModelFactory())
            .get(NewsSingleViewModel::class.java)
    }

    fun loadNews() {
        (viewModel as NewsSingleViewModel).findItem(newsId)?.refresh()
        with(binding as RecyclerLayoutBinding) {
            errorLayout.root.visibility = View.GONE
            // Setting the spinner only when it is idle avoids re-triggering it during a
            // pull-to-refresh that is already running.
            if (!refreshLayout.isRefreshing) {
                refreshLayout.isRefreshing = true
            }
        }
        (viewModel as NewsSingleViewModel).loadNews(true, news)
    }

    val presenter: AdRequest
        get() = presenterLazy.value
}
