package scenes.guide.page.fragment.scene.landing

import scenes.common.base.fragment.ScenesBaseFragment
import scenes.guide.ui.dialog.SceneGuideBase

/** The full landing page: the scene's result, then the cards it offers next. */
class FullLandingFragment : ScenesBaseFragment() {
    override fun rows(scene: SceneGuideBase): List<Pair<CharSequence, SceneGuideBase?>> =
        listOf(scene.getState().title to null, (scene.getState().remark ?: "") to null) + offered(scene, 3)
}
