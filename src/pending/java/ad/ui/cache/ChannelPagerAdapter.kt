package ad.ui.cache

import ads.config.AdConfig
import ad.ui.cache.callback.WrappedFeedCallback
import ad.web.page.WebPageFragment
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import common.ui.fragment.BaseFragment
import common.ui.fragment.FragmentRef
import common.util.ComponentUtils
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate

class ChannelPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val tabs: List<TabItem>,
    private val fragment: FragmentRef,
    private val requestParams: AdConfig,
    private val cache: Boolean
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return tabs.size
    }

    override fun createFragment(position: Int): Fragment {
        val code = tabs[position].getName()
        val config = ScreenConfig(
            context = fragment.getContext(),
            code = code,
            requestParams = requestParams,
            useCache = cache
        )
        val observable: Observable<ScreenSetup> = ObservableCreate(ScreenSetupSource(config))
        val setup = observable.oOOOoo0o()
        val url = setup.url
        val page: BaseFragment
        if (!url.isNullOrEmpty()) {
            // A tab with a URL is shown as a web page.
            page = WebPageFragment.newInstance(WebPageFragment.Params(url))
        } else {
            val useCache = setup.useCache
            val extra = setup.extra
            val hasExtra = extra != null
            // Pick the component by cache mode and whether extra request params are present.
            val component: FeedComponent
            if (useCache) {
                if (hasExtra) {
                    val context: Context = setup.context
                    val module = ExtraFeedModule(setup.code, ComponentUtils.getClientId(context), extra!!.getParams())
                    val sourceModule = CachedSourceModule()
                    ComponentUtils.checkRequirement(module, ExtraFeedModule::class.java)
                    component = CachedExtraFeedComponent(module, sourceModule, null)
                } else {
                    val context: Context = setup.context
                    val module = FeedModule(setup.code, ComponentUtils.getClientId(context))
                    val sourceModule = CachedSourceModule()
                    ComponentUtils.checkRequirement(module, FeedModule::class.java)
                    component = CachedFeedComponent(module, sourceModule, null)
                }
            } else if (hasExtra) {
                val context: Context = setup.context
                val module = ExtraFeedModule(setup.code, ComponentUtils.getClientId(context), extra!!.getParams())
                val sourceModule = RemoteSourceModule()
                ComponentUtils.checkRequirement(module, ExtraFeedModule::class.java)
                component = ExtraFeedComponent(module, sourceModule, null)
            } else {
                val context: Context = setup.context
                val module = FeedModule(setup.code, ComponentUtils.getClientId(context))
                val sourceModule = RemoteSourceModule()
                ComponentUtils.checkRequirement(module, FeedModule::class.java)
                component = BasicFeedComponent(module, sourceModule, null)
            }
            val callback: FeedCallback? = if (hasExtra) {
                WrappedFeedCallback(setup.callback)
            } else {
                setup.callback
            }
            val feedFragment = FeedFragment()
            page = feedFragment
            component.inject(feedFragment)
            if (callback != null) {
                feedFragment.callback = callback
            }
        }
        return page
    }
}
