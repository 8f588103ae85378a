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
import com.common.base.core.app.store.PageDataStore
import com.common.base.core.app.ui.BaseActivity
import com.common.base.core.app.ui.BaseBindingFragment
import app.download.util.Logger
import com.tools.kit.ext.store.data.fetch
import com.tz.gg.pipe.databinding.LayoutWebBinding
import com.tz.gg.pipe.webview.WebScrollListener
import com.tz.gg.pipe.webview.WebViewModel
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

    private var url: String = ""
    private var title: String = ""
    private var interruptTag: String? = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 94)
    private var interruptEnabled = false
    private var interruptServer: WebViewInterruptServer? = null

    var isLoading = AtomicBoolean(false)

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
        val data = PageDataStore.instance.fetch(
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 240)
        ) as WebPageData? ?: return
        url = data.url
        title = data.title
        interruptTag = data.interruptTag
        interruptEnabled = data.interruptEnabled
        // A previously found server is kept when the lookup yields nothing
        (ARouter.getInstance()
            .build(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 111))
            .navigation() as? WebViewInterruptServer)?.let { interruptServer = it }
        binding.setViewModel(viewModel)
        if (interruptTag.isNullOrEmpty()) {
            interruptTag = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 170)
        }
        val interruptProcessor = interruptServer?.getInterruptProcessor(interruptTag)

        viewModel.initWebView(binding.webView, title, interruptProcessor, interruptEnabled)
        interruptProcessor?.attach(requireActivity(), requireActivity(), binding.webView)
        viewModel.updateUrl(url)
        binding.reloadView.setOnClickListener {
            viewModel.reload(binding.webView)
        }
        binding.webView.loadUrl(url)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.webView.setOnScrollChangeListener(WebScrollListener(this))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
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
                isEnabled = false
                Logger.log(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 217))
                val hostActivity = this@WebFragment.activity as? BaseActivity
                if (hostActivity != null) {
                    hostActivity.lifecycleScope.launch {
                        hostActivity.finishPage()
                    }
                }
            }
        }
    }

    override fun onFirstCreated(savedInstanceState: Bundle?) {
        super.onFirstCreated(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }
}
