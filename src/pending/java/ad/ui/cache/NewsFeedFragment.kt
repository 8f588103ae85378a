package ad.ui.cache

import app.base.ui.BaseLayoutFragment

import ad.config.ClientInfo
import ad.core.Checks
import ad.list.model.LoadStateItem
import ad.list.view.binder.LoadStateItemBinder
import app.base.core.AppComponentHolder
import ad.pipe.adapter.PipeAdapter
import ads.feed.FeedAdAdapter
import ads.feed.FeedAdapter
import ads.feed.FeedAdapter2
import ad.ui.cache.binder.FeedAdapter3
import ad.ui.cache.binder.FeedAdapterFour
import ads.feed.FeedRouteResolver
import ad.ui.cache.binder.FeedTypeResolver
import ad.ui.cache.databinding.NfIncNewsFeedListBinding
import app.ad.nav.AdNavigator
import ad.ui.stats.Analytics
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
import dagger.internal.DoubleCheck
import io.reactivex.rxjava3.kotlin.subscribeBy

class NewsFeedFragment :
        BaseLayoutFragment(),
        ItemViewCallback {

    val viewModelLazy: Lazy<PageLoader> = lazy {
        ViewModelProvider(viewModelStore, factory).get(
            PageLoader::class.java
        )
    }
    companion object

    lateinit var factory: ViewModelFactory

    var clickListener: ItemViewCallback? = null
    override fun onItemBound(item: AdCardBase, view: View) {
        presenter.reportClick()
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

    override fun createViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): ViewDataBinding {
        return NfIncNewsFeedListBinding.inflate(inflater, viewGroup, false)
    }

    lateinit var presenter: DialogStyles.Session

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun initLayout() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!::presenter.isInitialized) {
            // Wires the injected dependencies by hand.
            val activity = requireActivity()
            val activityProvider = AppComponentHolder.FragmentActivityProvider(activity)
            val module = Module("", activityProvider)
            Checks.requireModule(module, Module::class.java)
            val sessionModule = SessionModule()
            val repositoryProvider = DoubleCheck.provider(RepositoryFactory(ModuleNameFactory(module)))
            val sessionProvider = DoubleCheck.provider(
                SessionModuleSessionFactory(sessionModule, ReporterFactory.InstanceHolder.INSTANCE)
            )
            val activityProviderFactory = ModuleActivityProviderFactory(module)
            factory = DoubleCheck.provider(
                ViewModelFactoryProvider(repositoryProvider, sessionProvider, activityProviderFactory)
            ).get()
            presenter = sessionProvider.get()
            val tracker = Analytics.tracker()
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (78 xor bs[0].toInt()).toByte()
            tracker.onEvent(String(bs, Charsets.UTF_8))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Prefetches another feed page while fewer than five are cached.
        val cache = FeedCache
        val pages = FeedCache.cachedPages
        val cacheFull = synchronized(pages) { pages.size >= 5 }
        if (!cacheFull) {
            val clientInfo = ClientInfo
            val appKey = clientInfo.appKey()
            val channel = clientInfo.channel()
            val deviceId = clientInfo.deviceId()
            val request = cache.api()
                .fetchFeed(appKey.toString(), channel, cache.category(), cache.pageSize(), deviceId)
                .map(FeedPageMapper)
            request.subscribeBy(onError = FeedCacheErrorHandler, onSuccess = FeedCacheAppender)
        }
        presenter.reportLeave("")
    }


    override fun onFirstVisible() {
        super.onFirstVisible()
        val tracker = Analytics.tracker()
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 29).toByte()
        tracker.onEvent(String(bs, Charsets.UTF_8))
        val adapter = PipeAdapter()
        (requireBinding() as NfIncNewsFeedListBinding).swipeRefresh.apply {
            setOnRefreshListener(RefreshListener(this@NewsFeedFragment))
            setColorSchemeColors(ThemeColors.accentColor(context))
        }
        val clickHandler = FeedItemClickHandler(this)
        val loadStateClickListener = LoadStateClickListener(this)
        adapter.register(LoadStateItem::class, LoadStateItemBinder(this, loadStateClickListener))
        val typeResolver = FeedTypeResolver()
        adapter.register(AdCardBase::class).to(
            FeedAdapter2(clickHandler),
            FeedAdapter(clickHandler),
            FeedAdapter3(clickHandler),
            FeedAdapterFour(clickHandler),
            FeedAdAdapter(clickHandler)
        ).withKotlinClassLinker(FeedRouteResolver(typeResolver))

        val list = (requireBinding() as NfIncNewsFeedListBinding).recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }
        DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
            setDrawable(DividerDrawable(0xFFF2F2F2.toInt()))
        }.let(list::addItemDecoration)
        list.addOnScrollListener(LoadMoreScrollListener(list, this, adapter))
        pageLoader().items.observe(this, ItemsObserver(this, adapter))
        pageLoader().loadState.observe(this, LoadStateObserver(this))

        presenter.reportEnter("")
        try {
            (requireBinding() as NfIncNewsFeedListBinding).swipeRefresh.isRefreshing = true
            pageLoader().load(true)
        } catch (ignore: Exception) {
            pageLoader().load(true)
        }

    }


    override fun onResume() {
        super.onResume()
        pageLoader().onPageResume()
    }

    //自实现 viewModels 可见范围是 this
    fun pageLoader(): PageLoader {
        return viewModelLazy.value
    }

    class ViewModelFactory(
        val repository: FeedCache.Repository,
        val session: DialogStyles.Session,
        val activityProvider: AppComponentHolder.ActivityProvider
    ) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T =
            run {
                PageLoader(
                    repository,
                    session,
                    activityProvider
                )
            } as T
    }
}
