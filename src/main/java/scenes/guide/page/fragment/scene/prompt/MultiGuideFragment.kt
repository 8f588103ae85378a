package scenes.guide.page.fragment.scene.prompt

import scenes.common.base.fragment.ScenesBaseFragment
import scenes.guide.ui.dialog.SceneGuideBase

/** The guide that offers three next cards (page id 201). */
class MultiGuideFragment : ScenesBaseFragment() {
    override fun rows(scene: SceneGuideBase): List<Pair<CharSequence, SceneGuideBase?>> = offered(scene, 3)
}
