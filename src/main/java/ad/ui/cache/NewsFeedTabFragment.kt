/*
 * Shows a tabbed news feed with a loading view. On resume, if no load is running and the tab
 * layout has no tabs, it shows the loading view and subscribes to the data source's channels,
 * delivering results on the main thread to TabListConsumer, TabErrorConsumer and
 * ClearFieldRunnable. Otherwise it attaches a ChannelPagerAdapter built from pendingTabs, or
 * refreshes the current page of the adapter already attached. initLayout adjusts the tab layout's
 * background drawable, and a text-scale listener re-lays out the tabs when text is enlarged.
 */
package ad.ui.cache

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.framework.android.ui.base.drawable.shape.WrappedDrawable
import app.base.ui.BaseLayoutFragment
import app.framework.android.ui.base.loading.state.LoadingView
import ads.config.AdConfig
import ad.ui.cache.databinding.NewsFeedTabBinding as NfLayoutTabNewsFeedListBinding
import app.debug.EventDispatcher as EventTracker
import app.textscale.TextScaler
import app.common.text.codec.runtime.StringDecoderA
import ad.ui.cache.Api.FeedSource as FeedTabSource
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import java.util.concurrent.atomic.AtomicReference

class NewsFeedTabFragment constructor() : BaseLayoutFragment<ViewDataBinding>(), LoadingView {

    /**
     * createAdapter returns null while this holds no list, so the pager stays empty until tabs are
     * stored here.
     */
    val pendingTabs: AtomicReference<List<TabItem>>

    var pageFactory: AdConfig

    var dataSource: FeedTabSource? = null

    var loadDisposable: Disposable? = null

    var loaded = false

    var isFirstLoad = true

    var tabs: List<TabItem>? = null

    init {
        pageFactory = DialogStyles.instance
        pendingTabs = AtomicReference()

        // The listener keeps only the latest scale. It reads binding when the callback fires, not
        // when the fragment is constructed.
        TextScaler().listener = object : TextScaler.ScaleListener {
            var currentScale = 1f

            override fun onTextSizeChanged(view: TextView, scale: Float) {
                currentScale = scale
            }

            override fun onScaleChanged() {
                // Only a scale above 1, for example 1.3, triggers a new layout of the tab layout;
                // 1 or smaller is ignored.
                if (currentScale > 1f) {
                    (binding as NfLayoutTabNewsFeedListBinding).tabLayout.requestLayout()
                }
            }
        }
    }

    var tabHost: DialogStyles.AdLifecycleListener? = null

    @SuppressLint("CheckResult")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventTracker.onEvent(StringDecoderA.decode(byteArrayOf(), 61) + hashCode())
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return NfLayoutTabNewsFeedListBinding.inflate(inflater, container, false)
    }

    override fun initLayout() {
        // The header is hidden whenever isFirstLoad is false.
        if (!isFirstLoad) {
            (binding as NfLayoutTabNewsFeedListBinding).headerView.visibility = View.GONE
        }
        val tabLayout = (binding as NfLayoutTabNewsFeedListBinding).tabLayout
        val background = tabLayout.background
        val wrapped: WrappedDrawable
        // Reusing an existing wrapper keeps repeated initLayout calls from nesting one
        // WrappedDrawable inside another.
        if (background is WrappedDrawable) {
            wrapped = background
        } else {
            // A missing background is replaced by a transparent color so the wrapper always has a
            // drawable.
            wrapped = WrappedDrawable(background ?: ColorDrawable(Color.TRANSPARENT))
            tabLayout.background = wrapped
        }

        // The drawable is invalidated only when its gravity actually changes, which avoids a
        // needless redraw.
        if (wrapped.gravity != 48) {
            wrapped.gravity = 48
            wrapped.invalidateSelf()
        }
    }

    override fun hideLoadingView(success: Boolean, error: Throwable?) {
        (binding as NfLayoutTabNewsFeedListBinding).loadingView.visibility = View.GONE
    }

    override fun showLoadingView() {
        (binding as NfLayoutTabNewsFeedListBinding).loadingView.visibility = View.VISIBLE
    }

    fun createAdapter(): ChannelPagerAdapter? {
        // The lazy provider delays requireActivity until it is first used. The current loaded flag
        // is passed to the adapter.
        return if (pendingTabs.get() == null) null else ChannelPagerAdapter(
            childFragmentManager,
            lifecycle,
            pendingTabs.get(),
            ActivityProvider(lazy { requireActivity() }),
            pageFactory,
            loaded
        )
    }

    override fun onResume() {
        super.onResume()
        // A new load starts only when no subscription exists or the previous one is disposed.
        // While a load is active, the code goes on to the pager setup.
        if (loadDisposable == null || loadDisposable!!.isDisposed) {
            if ((binding as NfLayoutTabNewsFeedListBinding).tabLayout.tabCount <= 0) {
                if (dataSource == null) {
                    // Without a data source, nothing is loaded; only an event is reported.
                    EventTracker.onEvent(StringDecoderA.decode(byteArrayOf(), 10))
                } else {
                    showLoadingView()
                    // Delivery is moved to the main thread because the consumers work with views.
                    loadDisposable = dataSource!!.getChannels().compose(
                        bindUntilDestroy()
                    ).observeOn(AndroidSchedulers.mainThread()).doFinally(ClearFieldRunnable(this))
                        .subscribe(TabListConsumer(this), TabErrorConsumer(this), Functions.EMPTY_ACTION)
                }
                // Returning here skips the adapter setup, so the pager waits until the load has
                // finished.
                return
            }
        }

        val viewPager = (binding as NfLayoutTabNewsFeedListBinding).viewPager
        if (viewPager.adapter == null) {
            viewPager.adapter = createAdapter()
        } else {
            val adapter = viewPager.adapter
            // Only the visible page is rebound, not the whole pager.
            adapter?.notifyItemChanged(viewPager.currentItem)
        }
    }

    override fun onDetach() {
        // Clearing the adapter releases the pager's reference to it when the fragment detaches.
        super.onDetach()
        // The binding may not have been created yet.
        if (binding == null) return
        (binding as NfLayoutTabNewsFeedListBinding).viewPager.adapter = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            // Decodes a string at class load; the result is not kept.
            val bytes = byteArrayOf()
            if (bytes.isNotEmpty()) {
            // The loop runs backward so that each byte is combined with its neighbor before that
            // neighbor is changed itself.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (141.toByte().toInt() xor bytes[0].toInt()).toByte()
            }
            String(bytes, Charsets.UTF_8)
        }
    }
}
