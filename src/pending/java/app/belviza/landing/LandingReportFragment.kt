package app.belviza.landing

import app.ui.binding.base.BaseBindingFragment
import app.ui.binding.base.BaseViewModel
import app.lib.scenes.GuideResLayouts
import app.lib.scenes.action.SceneActions
import app.lib.scenes.databinding.LandingContentBinding
import junk.detail.ui.callback.DetailViewModelFactory
import junk.detail.ui.callback.ScenesViewModel
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import oooO00o0.oo0OoOo0.oO0o0o00

// 着陆页内容：显示第一个隐私项，点击后打开对应场景
class LandingReportFragment : BaseBindingFragment() {

    override fun getLayoutId(): Int {
       return GuideResLayouts.scenes_fragment_landing_content_report
    }

    override fun getViewModel(): BaseViewModel {
        val owner = requireActivity()
        val factory = DetailViewModelFactory()
        val store = owner.viewModelStore
        val canonicalName = ScenesViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        var appModel = store.oooOOOo0[key]
        if (ScenesViewModel::class.java.isInstance(appModel)) {
            if ((factory as Any) is oO0o0o00.o00OoOOO_2) {
                (factory as oO0o0o00.o00OoOOO_2).oOOOoo0o(appModel)
            }
        } else {
            appModel = if ((factory as Any) is oO0o0o00.oO0OoOo0) {
                (factory as oO0o0o00.oO0OoOo0).oOOoooO0(key, ScenesViewModel::class.java)
            } else {
                factory.oooOOOo0(ScenesViewModel::class.java)
            }
            val previous = store.oooOOOo0.put(key, appModel)
            previous?.ooooO0oO()
        }
        return appModel as ScenesViewModel
    }

    override fun initData() {
    }

    override fun initView() {
        val models = (getMModel() as ScenesViewModel).getOptimizeCacheManager().getPrivacyData()
        val firstType = models?.get(0)
        val firstModel = firstType?.let {
            (getMModel() as ScenesViewModel).getOptimizeCacheManager().getPrivacyModel(it)
        }

        (getMBinding() as LandingContentBinding).contentText.setText(firstModel)

        (getMBinding() as LandingContentBinding).contentText.setOnClickListener {
            if (firstType != null && firstType == 19) {
                SceneActions.onItemClicked()
            }
            if (firstType != null) {
                ScenesManager.getInstance().startKnowledge(requireContext(), firstType)
            }
        }
    }
}
