package scenes.guide.page.fragment.scene.prompt

import scenes.common.base.fragment.ScenesBaseFragment
import scenes.guide.ui.dialog.SceneGuideBase

/** The guide that offers one next card (page id 202). */
class SingleGuideFragment : ScenesBaseFragment() {
    override fun rows(scene: SceneGuideBase): List<Pair<CharSequence, SceneGuideBase?>> = offered(scene, 1)
}
