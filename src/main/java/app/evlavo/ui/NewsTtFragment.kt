/*
 * Hosts the news tab: it reads its arguments, shows the shade view and, when the news SDK has not
 * reported a successful start, launches work on the view model to fetch a config for the current
 * user and initialize the SDK with it. The view model reaches the SDK through a cast to
 * NewsTtViewModel, and the SDK's init result is observed through the view lifecycle.
 */
package app.evlavo.ui

import ad.cpu.bridge.DpSdkInitializer
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.cache3.AppContext
import app.image.log.BaseLogger
import app.navigation.fragment.NavigationState
import app.navigation.fragment.NavigatorTag
import app.news.databinding.FragmentRef
import app.ui.base.binding.BaseBindingFragment
import app.ui.base2.ApiViewModel
import cn.dsiandroidro.tedctsvoltage.R
import androidx.databinding.ViewDataBinding

class NewsTtFragment : BaseBindingFragment<ViewDataBinding, ApiViewModel>() {

    /**
     * Exposed as a plain field to Java; stays 0 when no arguments carry a value.
     */
    @JvmField
    var newsType: Int = 0

    /**
     * initData casts the view model back to NewsTtViewModel, so this must keep returning that
     * class.
     */
    override fun createViewModel(): ApiViewModel = ViewModelProvider(this)[NewsTtViewModel::class.java]

    override fun getLayoutId(): Int = R.layout.news_fragment_tt

    override fun initData() {
        // A missing bundle falls back through the elvis operator, and a missing key falls back
        // through the getInt default; both keep the current value.
        newsType = arguments?.getInt(
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 50), newsType
        ) ?: newsType
        arguments?.getString(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 188), "")
        (binding as FragmentRef).newsShade.visibility = View.VISIBLE
        with(viewModel as NewsTtViewModel) {
            // A null result counts as false, so init starts both before the SDK has posted
            // anything and after a failure.
            if (!(DpSdkInitializer.instance.initResult.value ?: false)) {
                launch {
                    val user = NavigationState.instance.current?.user

                    // With no user, the SDK is still initialized, with a null config.
                    val config = if (user.isNullOrEmpty()) {
                        BaseLogger.logInfo(
                            NavigatorTag,
                            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 60),
                            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 103)
                        )
                        null
                    } else {
                        // Reading repository.value creates the repository on first use, and the
                        // fetched id is kept on the view model.
                        repository.value.getTTConfig(user).also {
                            newsId = it
                        }
                    }

                    DpSdkInitializer.instance.init(AppContext.instance.context, config)
                }
            }
        }
    }

    override fun initView() {
    }

    override fun initObserver() {
        //头条初始化回调
        DpSdkInitializer.instance.initResult.observe(viewLifecycleOwner, TabsChangeObserver(this@NewsTtFragment))
    }

    companion object {
        /** The companion, as the news tab's Java observer names it. */
        @JvmField
        val companion = this

        init {
            // 结果未使用的字符串解码
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 33)
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 100)
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 13)
        }
    }

}
