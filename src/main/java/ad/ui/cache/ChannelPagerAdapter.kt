/*
 * Builds one ViewPager2 page per tab. Each page's settings come synchronously from an Observable
 * backed by ShareDialogEmitter. A tab whose config has a non-empty subtitle becomes a web page,
 * and any other tab becomes a NewsFeedFragment set up by hand through ActivityMembersInjector.
 */
package ad.ui.cache

import ads.config.AdConfig
import app.ad.cpu.feed.CpuAdClickHandler as WrappedFeedCallback
import com.tz.gg.pipe.web.WebFragment as WebPageFragment
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.fragment.app.Fragment as BaseFragment
import ad.ui.cache.Host as FragmentRef
import dagger.internal.Preconditions
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate

class ChannelPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val tabs: List<TabItem>,
    private val fragment: FragmentRef,
    private val requestParams: AdConfig,
    private val cache: Boolean
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * Page positions follow the order of tabs as given.
     */
    override fun getItemCount(): Int {
        return tabs.size
    }

    override fun createFragment(position: Int): Fragment {
        val code = tabs[position].name
        val config = ScreenConfig(
            context = fragment.getContext(),
            key = code,
            config = requestParams,
            enabled = cache
        )
        val observable: Observable<TabConfig> = ObservableCreate(ShareDialogEmitter(config))
        // blockingFirst waits on the calling thread for the first TabConfig. If the source errors,
        // that error is thrown here, and if it completes without an item, NoSuchElementException
        // is thrown.
        val setup = observable.blockingFirst()
        val url = setup.subtitle
        val page: BaseFragment
        if (!url.isNullOrEmpty()) {
            // A tab with a URL is shown as a web page.
            page = WebPageFragment().apply { this.url = url }
        } else {
            val extra = setup.store
            val hasExtra = extra != null
            // The four feed components (cache mode x extra request params) are one hand-written setup here.
            val context: Context = setup.context
            // Any context that is not a FragmentActivity makes this cast throw ClassCastException.
            val module = AdSlot(setup.title, FragmentActivityProvider(context as FragmentActivity))
            val sourceModule = Module()
            Preconditions.checkBuilderRequirement(module, AdSlot::class.java)
            val component: BaseAdAction = ActivityMembersInjector(module, sourceModule, null)
            // When store is non-null, the listener is wrapped in WrappedFeedCallback. Otherwise it
            // is used as is and may be null.
            val callback: ItemViewCallback? = if (hasExtra) {
                WrappedFeedCallback(setup.listener)
            } else {
                setup.listener
            }
            val feedFragment = NewsFeedFragment()
            page = feedFragment
            component.onAction(feedFragment)
            // A null callback leaves the fragment's clickListener untouched.
            if (callback != null) {
                feedFragment.clickListener = callback
            }
        }
        return page
    }
}
