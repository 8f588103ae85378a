/*
 * Shows the result screen for a scene. On first display it starts an animation, fills the title
 * and subtitle from the session controller's current action, and broadcasts an event with the
 * current scene's name. After the scene's display time it hands itself and true to the dismiss
 * listener. It broadcasts another scene-named event when its view is destroyed.
 */
package app.ui.scenes.result

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.db.functional.TwoArgConsumer

import app.base.ui.core.fragment.binding.BaseBindingFragment
import app.debug.EventDispatcher
import app.feature.main.ui.common.databinding.NfFragmentScenesResultBinding
import app.feature.main.ui.scenes.session.FragmentSessionController

class ScenesResultFragment : BaseBindingFragment() {

    companion object {
        init {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (187 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }

    /**
     * The controller is scoped to the host activity, so fragments of that activity share one
     * instance. It is lazy, so the first access must happen while the fragment is attached.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(FragmentSessionController::class.java)
    }

    // Called with true once the result has been shown for the scene's display time.
    var dismissListener: TwoArgConsumer<Fragment, Boolean>? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // Passing false leaves attaching the inflated view to the fragment machinery.
        return NfFragmentScenesResultBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (151 xor bytes[0].toInt()).toByte()
        // Tags the teardown event with the scene that was current when the view went away.
        EventDispatcher.broadcast(String(bytes, Charsets.UTF_8), viewModel.currentScene().sceneName())
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        val bytes = byteArrayOf()
        for (i in 26 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (157 xor bytes[0].toInt()).toByte()
        EventDispatcher.broadcast(String(bytes, Charsets.UTF_8), viewModel.currentScene().sceneName())
        // Notify the listener once the scene's display time (in seconds) has passed.
        viewScope.launch {
            // Converts seconds to milliseconds, so a displaySeconds of 3 waits 3000 ms.
            delay(viewModel.currentScene().displaySeconds * 1000L)
            dismissListener?.accept(this@ScenesResultFragment, true)
            // Clearing the field means the listener fires at most once per assignment.
            dismissListener = null
        }
        (binding as NfFragmentScenesResultBinding).animationView.apply {
            imageAssetsFolder = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 236)
            setAnimation(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 125))
            ooOoO0OO()
        }
        // The title and subtitle are read once, on first display, so later changes to the action
        // are not reflected here.
        val action = viewModel.actionSource().currentAction()
        (binding as NfFragmentScenesResultBinding).titleView.text = action.title
        (binding as NfFragmentScenesResultBinding).subtitleView.text = action.subtitle
    }
}
