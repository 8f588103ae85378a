/*
 * Shows search results in a web view hosted by a fragment registered under an ARouter path. Once
 * the activity exists, ARouter injection fills searchKey, which takes priority over the keyword
 * held by the activity-scoped SearchViewModel. The shared WebViewModel sets up the web view,
 * stores the key and later serves the reload button. The toolbar back button steps through web
 * history before finishing the activity, and the web view is stopped and destroyed with the view.
 */
package com.vellafen.module.quavilor.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.web.client.WebPageController as WebViewModel
import app.base.ui.AppBaseActivity as BaseActivity
import app.base.ui.BaseLayoutFragment
import com.vellafen.module.quavilor.databinding.QuavilorLayoutSearchResultBinding
import app.search.keys.ui.SearchViewModel
import app.core.strings.builder.StringConcat
import support.text.StringDecoder
import oooO00o0.o0ooOOo.oooOOOo0

/**
 * 搜索结果界面
 */
@Route(path = "/quavilor/search/result")
class SearchResultFragment : BaseLayoutFragment<ViewDataBinding>() {

    @Autowired(name = "searchKey")
    @JvmField
    var searchKey: String? = ""

    /**
     * Scoped to the hosting activity, so every fragment there gets the same instance; lazy so
     * requireActivity runs only after the fragment is attached.
     */
    private val keyViewModel: SearchViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }

    private val viewModel: WebViewModel by lazy {
        // Also activity-scoped, and created through NewInstanceFactory, which needs a no-argument
        // constructor.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WebViewModel::class.java)
    }

    override fun initLayout() {
        (getBinding() as QuavilorLayoutSearchResultBinding).toolbar.setNavigationOnClickListener {
            // Every access casts the binding, because getBinding returns the generic type that
            // createBinding declares.
            val webView = (getBinding() as QuavilorLayoutSearchResultBinding).webView
            // Step back through the page history first; close the page only when there is none.
            val handled = if (webView != null && webView.canGoBack()) {
                webView.goBack()
                true
            } else {
                false
            }
            if (!handled) {
                (activity as? BaseActivity)?.finish()
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return QuavilorLayoutSearchResultBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This must run before searchKey is read, since it fills the field from the fragment
        // arguments.
        ARouter.getInstance().inject(this)
        (getBinding() as QuavilorLayoutSearchResultBinding).toolbar.title = oooOOOo0.oO0o0o00(byteArrayOf(), 168)

        viewModel.setupWebView((getBinding() as QuavilorLayoutSearchResultBinding).webView, "", null, false)
        // For example, if the keyword LiveData holds "abc" and searchKey is "shoes", the key is
        // "shoes". If both are null or empty, the key is "".
        var key = keyViewModel.searchKeyword.value?.toString() ?: ""
        if (!searchKey.isNullOrEmpty()) {
            key = searchKey!!
        }
        viewModel.setUrl(key)
        (getBinding() as QuavilorLayoutSearchResultBinding).reloadView.setOnClickListener {
            // Reloading hands the web view back to the view model rather than repeating the load
            // below.
            viewModel.loadCurrentUrl((getBinding() as QuavilorLayoutSearchResultBinding).webView)
        }
        (getBinding() as QuavilorLayoutSearchResultBinding).webView.loadUrl(if (key.isEmpty()) {
            StringDecoder.decode(byteArrayOf(), 9)
        } else {
            StringConcat.appendDecoded(byteArrayOf(), 248, StringBuilder(), key)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Teardown failures are swallowed so that onDestroyView always completes.
        try {
            (getBinding() as QuavilorLayoutSearchResultBinding).webView.stopLoading()
            (getBinding() as QuavilorLayoutSearchResultBinding).webView.destroy()
        } catch (ignore: Exception) {
        }
    }

    companion object

}
