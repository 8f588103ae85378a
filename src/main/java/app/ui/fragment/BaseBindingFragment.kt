/*
 * Runs initData once per created view, and only when the view exists, the fragment is resumed and
 * it is not hidden. onCreateView, onResume and an unhide each call loadDataIfReady, so whichever
 * condition is met last triggers the load.
 */
package app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.ui.BaseLayoutFragment

abstract class BaseBindingFragment<T : ViewDataBinding> : BaseLayoutFragment<T>() {

    var dataPending = true
    var viewCreated = false
    var resumed = false

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): T = binding

    abstract fun getLayoutId(): Int

    abstract fun initData()

    // Runs initData() once, after the view exists and the fragment is resumed and visible
    fun loadDataIfReady() {
        if (dataPending && viewCreated && resumed && !isHidden) {
            dataPending = false
            initData()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Resetting here makes a recreated view load its data again.
        dataPending = true
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        viewCreated = true
        loadDataIfReady()
        return binding.root
    }

    /**
     * No load can start between onDestroyView and the next onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewCreated = false
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) loadDataIfReady()
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        loadDataIfReady()
    }

    /**
     * With resumed cleared, unhiding while paused waits for the next onResume to load.
     */
    override fun onPause() {
        super.onPause()
        resumed = false
    }
}
