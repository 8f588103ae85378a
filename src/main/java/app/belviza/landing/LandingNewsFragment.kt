/*
 * Landing page content that embeds another fragment and reports that it was shown. The view model
 * comes from the host activity's store, so it is shared with other fragments of that activity.
 * initView asks FragmentNavigator for fragment 0 and shows it in the news container. It then reads
 * the scene info from the model's cache manager and sends one tracking event through
 * EventDispatcher. If the navigator returns no fragment, nothing is shown and nothing is reported.
 */
package app.belviza.landing

import app.debug.EventDispatcher
import app.ui.binding.base.BaseBindingFragment
import app.ui.binding.base.BaseViewModel
import app.cache3.FragmentHelper
import app.navigation.fragment.Navigator
import app.scenes.GuideResIds
import cn.dsiandroidro.tedctsvoltage.R.layout as GuideResLayouts
import app.navigation.fragment.FragmentNavigator
import app.lib.scenes.databinding.LandingContentNewsBinding
import junk.detail.ui.callback.DetailViewModelFactory
import junk.detail.ui.callback.ScenesViewModel
import androidx.lifecycle.ViewModelProvider

// 着陆页内容：加载资讯页面并上报展示事件
class LandingNewsFragment : BaseBindingFragment<LandingContentNewsBinding, ScenesViewModel>() {

    override fun getLayoutId(): Int {
        return GuideResLayouts.scenes_fragment_landing_content_news
    }

    /**
     * The key uses the same format as ViewModelProvider's default key, so every call returns the
     * one instance already held in the activity's store. A new instance is created by
     * DetailViewModelFactory only on the first call.
     */
    override val viewModel: ScenesViewModel get() {
        val owner = requireActivity()
        val factory = DetailViewModelFactory()
        val store = owner.viewModelStore
        val canonicalName = ScenesViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        var appModel = ViewModelProvider(store, factory).get(key, ScenesViewModel::class.java)
        return appModel as ScenesViewModel
    }

    override fun initData() {
    }

    override fun initView() {
        val privacyFragment =
            FragmentNavigator.instance.getFragment(0,
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 210))

        // When the navigator returns null, this block is skipped, so the container stays empty and
        // no event is sent.
        privacyFragment?.let {

            FragmentHelper.showFragment(
                childFragmentManager,
                it,
                GuideResIds.landing_content_news,
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 183)
            );
            // Read after the child fragment is shown. The scene name goes into the event
            // parameters below.
            val sceneData = (getMModel() as ScenesViewModel).getOptimizeCacheManager().getSceneInfo()

            val params = HashMap<String?, String?>()
          params.put(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 227),
              oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 199))
          params.put(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 107), sceneData.name)
          params.put(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 213),
              o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 137))
           // A single event is sent each time the view is set up with a child fragment present.
           EventDispatcher.trackEvent(
               o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 252), params)
        }
    }
}
