/*
 * Fragment base whose root view is a data binding's root, created in onCreateRootView. The binding
 * is assigned there, used through the view lifecycle and released in onDestroyView.
 */
package app.base.frame

import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * Fragment base whose root view comes from a data binding.
 */
abstract class BaseBindingFragment : BaseDialogFragment() {
    /**
     * Accessing this before onCreateRootView has run throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewDataBinding

    fun requireBinding(): ViewDataBinding = binding

    abstract fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewDataBinding

    /** Runs when the page's view and binding are made, before initLayout (ChangeBgTabFragment sets up its list here). */
    open fun onFirstCreated(savedInstanceState: Bundle?) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Called before super.onViewCreated, so subclass setup finishes before the base class's
        // own view-created work.
        onFirstCreated(savedInstanceState)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Posts a callback that holds this fragment and runs once, on the next frame.
        Choreographer
            .getInstance()
            .postFrameCallback(FrameCallbackHandler(this))
    }

    override fun onCreateRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinding and clearing the lifecycle owner stop the binding from observing data after
        // the view is gone, but the field keeps its value.
        binding.let {
            it.unbind()
            it.setLifecycleOwner(null)
        }
    }

    override fun onResume() {
        super.onResume()
        // Applies any queued binding changes right away, so the resumed view shows current data.
        binding.executePendingBindings()
    }

    /**
     * Returns 0 because onCreateRootView supplies the root view from the binding.
     */
    override fun getLayoutRes(): Int = 0
}
