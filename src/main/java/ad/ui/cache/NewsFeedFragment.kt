/*
 * Shows a swipe-to-refresh list of ad cards fed by a PageLoader view model that an injected
 * ViewModelFactory builds. onCreate wires dependencies by hand when presenter is not yet set.
 * onFirstVisible builds the MultiTypeAdapter, registers binders and listeners, observes the
 * loader's LiveData and starts the first load. onResume asks for the next page, and onDestroyView
 * may prefetch a page into FeedCache before telling presenter the fragment closed. Item clicks go
 * to clickListener first and fall back to AdNavigator.
 */
package ad.ui.cache

import app.base.ui.BaseLayoutFragment

import app.debug.AppProxy
import dagger.internal.Preconditions
import ad.list.model.LoadStateItem
import ad.list.view.binder.LoadStateItemBinder
import com.drakeet.multitype.MultiTypeAdapter
import ads.feed.FeedAdAdapter
import ads.feed.FeedAdapter
import ads.feed.FeedAdapter2
import ads.feed.FeedImageAdapter
import ads.feed.VideoFeedAdapter
import ads.feed.FeedRouteResolver
import ads.feed.HolderClassResolver
import ad.ui.cache.databinding.NfIncNewsFeedListBinding
import app.ad.nav.AdNavigator
import app.debug.EventDispatcher
import ad.util.theme.ThemeColors
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.rxjava3.kotlin.subscribeBy

class NewsFeedFragment :
        BaseLayoutFragment<ViewDataBinding>(),
        ItemViewCallback {

    /**
     * Built on first access through this fragment's viewModelStore, so the loader survives
     * configuration changes; factory must be assigned before then or the lateinit read throws.
     */
    val viewModelLazy: Lazy<PageLoader> = lazy {
        ViewModelProvider(viewModelStore, factory).get(
            PageLoader::class.java
        )
    }
    companion object {}

    lateinit var factory: ViewModelFactory

    var clickListener: ItemViewCallback? = null
    /**
     * presenter.onOpen always runs first; if clickListener is set and returns normally the method
     * ends, but a null listener or one that throws falls through to AdNavigator.
     */
    override fun onItemBound(item: AdCardBase, view: View) {
        presenter.onOpen("")
        with(clickListener) {
            if (this != null)
                try {
                    onItemBound(item, view)
                    return
                } catch (e: Exception) {
                }
        }
        AdNavigator.navigate(requireActivity(), item)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): ViewDataBinding {
        return NfIncNewsFeedListBinding.inflate(inflater, viewGroup, false)
    }

    lateinit var presenter: DialogStyles.AdLifecycleListener

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun initLayout() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skips the hand wiring when presenter was already assigned, so the injector runs at most
        // once per instance.
        if (!::presenter.isInitialized) {
            // Wires the injected dependencies by hand.
            val activity = requireActivity()
            val activityProvider = FragmentActivityProvider(activity)
            val module = AdSlot("", activityProvider)
            // Dagger's check throws IllegalStateException if the module is null.
            Preconditions.checkBuilderRequirement(module, AdSlot::class.java)
            val sessionModule = Module()
            ActivityMembersInjector(module, sessionModule, null).onAction(this)
            val tracker = EventDispatcher
            val bs = byteArrayOf()
            if (bs.isNotEmpty()) {
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (78 xor bs[0].toInt()).toByte()
            }
            tracker.onEvent(String(bs, Charsets.UTF_8))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Prefetches another feed page while fewer than five are cached.
        val cache = FeedCache
        val pages = FeedCache.cachedPages
        // The size is read while holding the list's monitor so it agrees with other code that
        // locks the same list; with 4 cached pages a request goes out, with 5 or more none does.
        val cacheFull = synchronized(pages) { pages.size >= 5 }
        if (!cacheFull) {
            val clientInfo = AppProxy
            val appKey = clientInfo.getAppKey()
            val channel = clientInfo.getChannel()
            val deviceId = clientInfo.getDeviceId()
            val request = cache.api()
                .getAppList(appKey.toString(), channel, cache.category(), cache.pageSize(), deviceId)
                .map(TabItemsMapper)
            // Subscribing starts the request at once; mapped items go to PendingTabsCollector and
            // errors to ErrorHandler, and the returned Disposable is not kept.
            request.subscribeBy(onError = ErrorHandler, onNext = PendingTabsCollector)
        }
        // Runs whether or not a prefetch was started.
        presenter.onClose()
    }


    override fun onFirstVisible() {
        super.onFirstVisible()
        val tracker = EventDispatcher
        val bs = byteArrayOf()
        if (bs.isNotEmpty()) {
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 29).toByte()
        }
        tracker.onEvent(String(bs, Charsets.UTF_8))
        val adapter = MultiTypeAdapter()
        (binding as NfIncNewsFeedListBinding).swipeRefresh.apply {
            setOnRefreshListener(RefreshListener(this@NewsFeedFragment))
            setColorSchemeColors(ThemeColors.accentColor(context))
        }
        val clickHandler = ItemClickAdapter(this)
        val loadStateClickListener = LoadStateClickListener(this)
        adapter.register(LoadStateItem::class, LoadStateItemBinder(this, loadStateClickListener))
        val typeResolver = HolderClassResolver
        // One-to-many registration: every AdCardBase goes to one of these five binders, and
        // FeedRouteResolver, using HolderClassResolver, picks which one per item.
        adapter.register(AdCardBase::class).to(
            FeedAdapter2(clickHandler),
            FeedAdapter(clickHandler),
            FeedImageAdapter(clickHandler),
            VideoFeedAdapter(clickHandler),
            FeedAdAdapter(clickHandler)
        ).withKotlinClassLinker(FeedRouteResolver(typeResolver))

        val list = (binding as NfIncNewsFeedListBinding).recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }
        DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
            // 0xFFF2F2F2 is a Long literal in Kotlin; toInt keeps its low 32 bits, giving the
            // negative Int that holds the same ARGB value.
            setDrawable(DividerDrawable(0xFFF2F2F2.toInt()))
        }.let(list::addItemDecoration)
        list.addOnScrollListener(ScrollRefreshListener(list, this, adapter))
        // Both observers use the fragment itself as lifecycle owner, so updates stop when the
        // fragment is destroyed.
        pageLoader().cachedPages.observe(this, ListStateObserver<Any>(this, adapter))
        pageLoader().pageRequests.observe(this, PageSelectedConsumer(this))

        presenter.onMessage("")
        // The spinner is switched on before the first forced load; if that throws, the load is
        // still attempted.
        try {
            (binding as NfIncNewsFeedListBinding).swipeRefresh.isRefreshing = true
            pageLoader().loadPages(true)
        } catch (ignore: Exception) {
            pageLoader().loadPages(true)
        }

    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onFirstVisible.
        pageLoader().loadNextPage()
    }

    //自实现 viewModels 可见范围是 this
    fun pageLoader(): PageLoader {
        return viewModelLazy.value
    }

    /**
     * create ignores modelClass and always returns a PageLoader, so asking it for any other
     * ViewModel type fails with ClassCastException at the caller.
     */
    class ViewModelFactory(
        val repository: Api.FeedSource,
        val session: DialogStyles.AdLifecycleListener,
        val activityProvider: Host
    ) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            run {
                PageLoader(
                    repository,
                    session,
                    activityProvider
                )
            } as T
    }
}
