/*
 * Landing page content that shows text for the first privacy type held by the shared scenes model.
 * Tapping the text opens the knowledge scene for that type through ScenesManager. The view model
 * comes from the host activity's store, so its cache manager holds the same data as the other
 * landing fragments.
 */
package app.belviza.landing

import app.ui.binding.base.BaseBindingFragment
import app.ui.binding.base.BaseViewModel
import cn.dsiandroidro.tedctsvoltage.R.layout as GuideResLayouts
import app.settings.EventReporter as SceneActions
import app.lib.scenes.databinding.LandingContentBinding
import junk.detail.ui.callback.DetailViewModelFactory
import junk.detail.ui.callback.ScenesViewModel
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import androidx.lifecycle.ViewModelProvider

// 着陆页内容：显示第一个隐私项，点击后打开对应场景
class LandingReportFragment : BaseBindingFragment<LandingContentBinding, ScenesViewModel>() {

    override fun getLayoutId(): Int {
       return GuideResLayouts.scenes_fragment_landing_content_report
    }

    /**
     * The key matches ViewModelProvider's default key format. Repeated calls therefore return the
     * activity's existing ScenesViewModel, and the factory builds a new one only the first time.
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
        // Only element 0 of the privacy data is used. If the data is null, firstType and
        // firstModel are both null and the text is set to null.
        val models = (getMModel() as ScenesViewModel).getOptimizeCacheManager().getPrivacyData()
        val firstType = models?.get(0)
        val firstModel = firstType?.let {
            (getMModel() as ScenesViewModel).getOptimizeCacheManager().getPrivacyModel(it)
        }

        (getMBinding() as LandingContentBinding).contentText.setText(firstModel)

        (getMBinding() as LandingContentBinding).contentText.setOnClickListener {
            // Type 19 gets an extra click report before its scene opens. For example, with type 19
            // both onItemClicked and startKnowledge run, while type 7 runs only startKnowledge.
            if (firstType != null && firstType == 19) {
                SceneActions.onItemClicked()
            }
            // With no first type, the click does nothing.
            if (firstType != null) {
                ScenesManager.getInstance().startKnowledge(requireContext(), firstType)
            }
        }
    }
}
