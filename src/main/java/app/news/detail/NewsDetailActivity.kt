/*
 * Shows a news page in a WebView inside an activity drawn edge to edge, and requests a banner ad
 * into the layout's container. Callers use startActivity, which packs url, title and source type
 * into the intent and keeps one callback in a static field. initArguments reads the extras back,
 * configures the WebView and hands the page load to WebPageViewModel. The same view model's
 * LiveData fields are observed in initObserver to update the title, loading bar, progress and
 * error views. onDestroy detaches and destroys the WebView, then fires and clears the stored
 * callback.
 */
package app.news.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import base.app.news.module.R
import app.widget.host.helper.WidgetHelper
import app.prirotor.listener.WebPageViewModel
import app.prirotor.listener.ProgressChromeClient
import app.prirotor.listener.WebLoadClickListener
import app.prirotor.listener.TextZoomObserver
import app.prirotor.listener.ProgressObserver
import app.prirotor.listener.NoOpConsumer
import app.prirotor.listener.ToggleVisibilityObserver
import app.prirotor.listener.PageEventClient
import app.prirotor.listener.ReloadClickListener
import app.prirotor.listener.InverseVisibilityObserver
import app.prirotor.listener.TitleObserver
import app.prirotor.listener.CloseClickListener
import app.prirotor.listener.DownloadStartListener
import ads.nativead.view.NewsAdView as AdRenderer
import app.news.databinding.NewsWebBinding
import app.db.functional.Consumer2
import app.navigation.fragment.NavigationState
import app.navigation.fragment.NavigatorTag
import ads.banner.loader.BannerAdLoader
import app.ad.container.group.ContainerFactory
import app.ui.base2.ApiViewModel
import app.ui.base.binding.BaseBindingActivity
import support.text.StringDecoder
import androidx.lifecycle.ViewModelProvider as ModelProvider
import support.text.TextCipher

class NewsDetailActivity : BaseBindingActivity<NewsWebBinding, ApiViewModel>() {
    /**
     * Both getters reread the base class's binding and viewModel on every access, and the code
     * below casts them to NewsWebBinding and WebPageViewModel.
     */
    private val vb get() = binding
    private val vmRole get() = viewModel

    /**
     * Public JVM field that stays empty until initArguments fills it; an empty value makes the
     * activity finish without loading anything.
     */
    @JvmField var url: String = ""
    private var title: String = ""
    private var sourceType: Int = 0

    companion object {
        /**
         * Held statically, so only one callback exists across all instances: each startActivity
         * call replaces the previous one, and whichever instance is destroyed first receives it
         * and clears it.
         */
        private var finishCallback: Consumer2<Boolean>? = null

        // 类加载时预先解码字符串
        init {
            // The results are discarded; these calls only run the decoders once, when the
            // companion is initialised.
            StringDecoder.decode(byteArrayOf(), 188)
            StringDecoder.decode(byteArrayOf(), 216)
            TextCipher.decrypt(byteArrayOf(), 168)
            TextCipher.decrypt(byteArrayOf(), 30)
        }

        fun startActivity(
            context: Context,
            url: String,
            title: String,
            sourceType: Int,
            callback: Consumer2<Boolean>?
        ) {
            val intent = Intent(context, NewsDetailActivity::class.java)
            // Starting an activity from a non-Activity context, such as an application context,
            // requires FLAG_ACTIVITY_NEW_TASK; an Activity context keeps the new screen in its own
            // task.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(StringDecoder.decode(byteArrayOf(), 16), url)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), 37), title)
            intent.putExtra(TextCipher.decrypt(byteArrayOf(), 114), sourceType) // 传递来源类型
            // Stored before the launch, so it is already in place whenever the new instance is
            // destroyed.
            finishCallback = callback
            context.startActivity(intent)
        }
    }

    // WebView 可后退则后退，否则关闭页面
    fun goBackOrFinish() {
        if ((vb as NewsWebBinding).webView.canGoBack()) {
            (vb as NewsWebBinding).webView.goBack()
        } else {
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.news_activity_nd
    }

    override fun createViewModel(): ApiViewModel {
        // The provider is scoped to this activity, and every cast of vmRole to WebPageViewModel
        // elsewhere in the class depends on the type created here.
        return ModelProvider(this).get(WebPageViewModel::class.java)
    }

    override fun initObserver() {
        // This observes a global NavigationState flag rather than the page view model; each
        // observer is given this activity so it can reach the views.
        NavigationState.getInstance().shouldReplaceCurrentPage.observe(this, TextZoomObserver(this))
        // 1. 监听标题变化
        (vmRole as WebPageViewModel).title.observe(this, TitleObserver(this))

        // 2. 监听网页加载状态 (显示/隐藏加载条)
        (vmRole as WebPageViewModel).loading.observe(this, ToggleVisibilityObserver(this))

        // 3. 监听网页加载进度 (更新进度条)
        (vmRole as WebPageViewModel).progress.observe(this, ProgressObserver(this))

        // 4. 监听网页是否加载失败/成功 (显示/隐藏错误页)
        (vmRole as WebPageViewModel).pageOk.observe(this, InverseVisibilityObserver(this))
    }

    override fun initView() {
        val window: Window = window
        // 1. 设置状态栏颜色透明
        window.statusBarColor = Color.TRANSPARENT
        // 布局延伸到状态栏下方，并保持布局稳定
        var decorView = window.decorView
        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        //2. 设置 LayoutInDisplayCutout 模式
        //为了让内容也能延伸到刘海区（如果是全屏/边缘到边缘布局）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val params = window.attributes
            params.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES

            window.attributes = params
        }

        //3. 设置状态栏文字颜色
        //浅色状态栏：深色状态栏文字
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // This assignment replaces the flags set above, so on API 23 and later LAYOUT_STABLE
            // is no longer part of the visibility flags.
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }

        (vb as NewsWebBinding).toolbar.actionView.visibility= View.GONE

        (vb as NewsWebBinding).reloadButton.setOnClickListener(ReloadClickListener(this))

        (vb as NewsWebBinding).closeButton.setOnClickListener(CloseClickListener(this))
        (vb as NewsWebBinding).toolbar.actionView.setOnClickListener(WebLoadClickListener(this))
    }

    override fun onBackPressed() {
        goBackOrFinish()
    }

    override fun onDestroy() {
        // 关键：移除 WebView 并销毁，防止内存泄漏
        val parent = (vb as NewsWebBinding).webView.getParent() as? ViewGroup
        // If the parent is missing or is not a ViewGroup, removal is skipped and the WebView is
        // destroyed where it is.
        if (parent != null) {
            parent.removeView((vb as NewsWebBinding).webView)
        }

        (vb as NewsWebBinding).webView.destroy()
        // The WebView is detached and destroyed before the base teardown runs, and the callback
        // then receives true no matter how the page ended.
        super.onDestroy()
        // 通知回调并清除回调引用
        finishCallback?.accept(true)
        finishCallback = null
    }

    override fun onPause() {
        // The WebView is paused after the activity's own pause, so it follows the activity's
        // lifecycle.
        super.onPause()

        (vb as NewsWebBinding).webView.onPause() // 暂停 WebView
    }

    override fun onResume() {
        // The WebView is resumed only after the activity's own resume has completed.
        super.onResume()
        (vb as NewsWebBinding).webView.onResume() // 恢复 WebView

    }

    override fun initArguments(savedInstanceState: Bundle?) {
        // 获取 Intent 中的数据
        val bundle: Intent? = intent
        // Missing extras fall back to an empty url, an empty title and source type 0, and the keys
        // are decoded afresh on each read.
        url = bundle?.getStringExtra(TextCipher.decrypt(byteArrayOf(), 16)) ?: ""
        title = bundle?.getStringExtra(StringDecoder.decode(byteArrayOf(), 89)) ?: ""
        // 获取来源类型，默认 0
        sourceType = bundle?.getIntExtra(StringDecoder.decode(byteArrayOf(), 236), 0) ?: 0

        NavigatorTag.logInfo(
            TextCipher.decrypt(byteArrayOf(), 168),
            TextCipher.decrypt(byteArrayOf(), 46) + title + StringDecoder.decode(byteArrayOf(), 163) + url +
                    StringDecoder.decode(byteArrayOf(), 42) + sourceType
        )

        // Returning here skips the title, the WebView settings, the page load and the banner
        // request, so an activity started without a url shows nothing before it closes.
        if (url.isEmpty()) {
            NavigatorTag.logError(
                StringDecoder.decode(byteArrayOf(), 191),
                StringDecoder.decode(byteArrayOf(), 201)
            )
            finish()
            return
        }
        (vb as NewsWebBinding).titleView.text = title

        // 来源类型为 2 时，清空热榜数据并刷新小组件
        if (sourceType == 2) {
            HotWidgetProvider.setKeyword("")
            WidgetHelper.update()
        }

        val widgetVM: WebPageViewModel = vmRole as WebPageViewModel
        val subWeb:WebView= (vb as NewsWebBinding).webView
        val subWebSet =  subWeb.settings
// 1. 【必须】开启 JS
        subWebSet.javaScriptEnabled = true
// 2. 【体验】布局算法：
// 作用：根据屏幕宽度自适应网页排版
        subWebSet.useWideViewPort = true
        subWebSet.loadWithOverviewMode = true
// 3. 【重要】缓存策略：
// 缓存未过期时使用缓存，否则从网络加载
        subWebSet.cacheMode = WebSettings.LOAD_DEFAULT
// 4. 【必须】文件访问权限：
// 允许 WebView 访问本地文件 (用于加载 file:// 协议或内置的 HTML 资源)
        subWebSet.allowFileAccess = true
// 5. 【必须】开启 JS 调用 window.open：
// 允许 JS 调用 window.open 弹出新窗口
        subWebSet.javaScriptCanOpenWindowsAutomatically = true
// 6. 【重要】资源开关：
// 是否自动加载图片
        subWebSet.loadsImagesAutomatically = true
// 7. 【辅助】编码设置
        subWebSet.defaultTextEncodingName = StringDecoder.decode(byteArrayOf(), 75)
// 8. 【性能】DOM 存储：
// 开启 DOM Storage (localStorage)
        subWebSet.domStorageEnabled = true
        subWebSet.blockNetworkImage = false // 明确设置不屏蔽图片
        // 允许在 HTTPS 页面中加载 HTTP 图片、媒体等被动资源
        subWebSet.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // Both clients are given the same WebPageViewModel that initObserver observes, and the
        // download listener is a shared singleton instance.
        subWeb.webViewClient = PageEventClient(widgetVM)
        subWeb.webChromeClient = ProgressChromeClient(widgetVM)
        subWeb.setDownloadListener(DownloadStartListener.INSTANCE)
        // --- 【核心】使用 ViewModel 加载 ---
        widgetVM.loadPage(subWeb, url)
        // -----------Banner广告--------------
        val container = (vb as NewsWebBinding).container
        val renderer = AdRenderer()

        val slotId = TextCipher.decrypt(byteArrayOf(), 110)

        // This value and the policy of 0 below are passed unchanged to requestBanner, and
        // BannerAdLoader decides what they mean.
        val config = 360

        val policy = 0

        val appContext = this // Activity 实现了 Context 接口

        // The banner is requested only after the page load has started, into the binding's
        // container wrapped by ContainerFactory, and its result goes to NoOpConsumer.
        BannerAdLoader.getInstance().requestBanner(
            slotId,
            ContainerFactory.wrap(container), // <--- 使用统一入口包装
            appContext,
            renderer,
            config,
            policy,
            NoOpConsumer.INSTANCE
        )
    }

}
