package scenes.common.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import junk.detail.ui.callback.DetailViewModelFactory
import junk.detail.ui.callback.ScenesViewModel
import scenes.guide.ui.dialog.SceneGuideBase

/**
 * Base of the scene guide and landing pages that SceneGuideBase shows: a column of text rows, built in code, for the
 * scene that the host activity's ScenesViewModel runs. A row with a scene starts that scene when clicked.
 */
abstract class ScenesBaseFragment : Fragment() {

    protected val scenesViewModel: ScenesViewModel
        get() = ViewModelProvider(requireActivity(), DetailViewModelFactory()).get(ScenesViewModel::class.java)

    abstract fun rows(scene: SceneGuideBase): List<Pair<CharSequence, SceneGuideBase?>>

    /** The cards offered after [scene]: the ids it sampled for the guide. */
    protected fun offered(scene: SceneGuideBase, count: Int): List<Pair<CharSequence, SceneGuideBase?>> =
        scene.cachedIds.take(count).mapNotNull { scene.findById(it) }.map { it.getState().label to it }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val column = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        for ((text, target) in rows(scenesViewModel.guide)) {
            column.addView(TextView(requireContext()).apply {
                this.text = text
                if (target != null) setOnClickListener { target.showIfNeeded(it.context) }
            })
        }
        return column
    }
}
