package scenes.guide.page.fragment.scene.landing

import scenes.common.base.fragment.ScenesBaseFragment
import scenes.guide.ui.dialog.SceneGuideBase

/** The simple landing page: the scene's result title only. */
class SimpleLandingFragment : ScenesBaseFragment() {
    override fun rows(scene: SceneGuideBase): List<Pair<CharSequence, SceneGuideBase?>> =
        listOf(scene.getState().title to null)
}
