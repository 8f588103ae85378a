/*
 * A routed fragment that shows one web page and routes back presses through its history. When the
 * host activity is created, it reads page data from a shared parameter store and looks up an
 * optional interrupt server through the router. It then configures the web view through a
 * controller scoped to the activity and loads the URL. The view is set up before the handler's
 * creation hook and the first load. If no page data is stored, the view is left unconfigured.
 */
package com.tz.gg.pipe.web

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.common.base.core.kit.store.ParamStore
import app.base.ui.AppBaseActivity as BaseActivity
import app.base.ui.BaseLayoutFragment as BaseBindingFragment
import app.download.util.Logger
import com.tz.gg.pipe.databinding.LayoutWebBinding
import app.web.client.ScrollLoadListener as WebScrollListener
import app.web.client.WebPageController as WebViewModel
import com.tz.gg.pipe.webview.data.WebPageData
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

@Route(
    path = "/pipe/sense/web"
)
class WebFragment : BaseBindingFragment<LayoutWebBinding>() {

    companion object {
        const val FLAG_NONE = 0
    }

    var url: String = ""
    private var title: String = ""
    private var interruptTag: String? = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 94)
    private var interruptEnabled = false
    private var interruptServer: WebViewInterruptServer? = null

    var isLoading = AtomicBoolean(false)

    /**
     * The controller lives in the activity's ViewModelStore, so fragments of the same activity
     * share one instance. NewInstanceFactory builds it through a no-argument constructor.
     */
    val viewModel: WebViewModel by lazy {
        ViewModelProvider(requireActivity().viewModelStore, ViewModelProvider.NewInstanceFactory()).get(
            WebViewModel::class.java
        )
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LayoutWebBinding {
        return LayoutWebBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Returns early when the store instance or the entry is null, so nothing below runs and no
        // page loads.
        val data = ParamStore.instance?.get(
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 240)
        ) as WebPageData? ?: return
        url = data.url
        title = data.title
        interruptTag = data.interruptTag
        interruptEnabled = data.interruptEnabled
        // A previously found server is kept when the lookup yields nothing
        (runCatching { ARouter.getInstance()
            .build(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 111))
            .navigation() }.getOrNull() as? WebViewInterruptServer)?.let { interruptServer = it }
        binding.setViewModel(viewModel)
        // A null or empty tag gets a fallback here, so the `!!` below cannot throw.
        if (interruptTag.isNullOrEmpty()) {
            interruptTag = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 170)
        }
        // Without a server the processor is null and setupWebView receives null.
        val interruptProcessor = interruptServer?.pickHandler(interruptTag!!)

        viewModel.setupWebView(binding.webView, title, interruptProcessor, interruptEnabled)
        interruptProcessor?.onWebViewCreated(requireActivity(), requireActivity(), binding.webView)
        viewModel.setUrl(url)
        // Retry reloads whatever URL the controller currently holds, not necessarily the initial
        // one.
        binding.reloadView.setOnClickListener {
            viewModel.loadCurrentUrl(binding.webView)
        }
        binding.webView.loadUrl(url)
        // View.setOnScrollChangeListener exists only from API 23, so older devices get no scroll
        // listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.webView.setOnScrollChangeListener(WebScrollListener(this))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any exception while stopping or destroying the view is swallowed.
        try {
            binding.webView.stopLoading()
            binding.webView.destroy()
        } catch (e: Exception) {

        }
    }

    // Goes back in the page history first; closes the page once there is none left
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val webView: WebView? = binding.webView
            if (webView != null && webView.canGoBack()) {
                webView.goBack()
            } else {
                // Disabling the callback lets later back presses fall through to the dispatcher's
                // other handlers.
                isEnabled = false
                Logger.log(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 217))
                val hostActivity = this@WebFragment.activity as? BaseActivity
                if (hostActivity != null) {
                    // The launch is cancelled if the activity is destroyed before it runs.
                    hostActivity.lifecycleScope.launch {
                        hostActivity.finish()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With the fragment as lifecycle owner, the callback is active only while the fragment is
        // started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }
}
