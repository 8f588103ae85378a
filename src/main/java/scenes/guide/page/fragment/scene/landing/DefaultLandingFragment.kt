package scenes.guide.page.fragment.scene.landing

import scenes.common.base.fragment.ScenesBaseFragment
import scenes.guide.ui.dialog.SceneGuideBase

/** The landing page after a scene: its result title and remark. */
class DefaultLandingFragment : ScenesBaseFragment() {
    override fun rows(scene: SceneGuideBase): List<Pair<CharSequence, SceneGuideBase?>> =
        listOf(scene.getState().title to null, (scene.getState().remark ?: "") to null)
}
