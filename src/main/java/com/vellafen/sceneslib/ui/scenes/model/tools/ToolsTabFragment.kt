/*
 * Shows a two-column grid of tool items from a shared view model and ties a flashlight helper's
 * state to the fragment's lifecycle. initView sets up the grid, the title bar and the helper's
 * camera manager. initObserver then feeds each emitted tool list into a lazily built
 * MultiTypeAdapter. The view model is scoped to the activity, so fragments of the same activity
 * share it. onStop and onDestroyView call the helper's turnOff and redraw the grid.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools

import android.graphics.Color
import android.hardware.camera2.CameraManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.download.util.Logger as LogUtil
import com.drakeet.multitype.MultiTypeAdapter
import com.guard.reflect.codec.impl.ReflectHelper
import support.text.StringDecoder
import app.cache3.AppContext
import app.ui.binding.base.BaseBindingFragment
import cn.dsiandroidro.tedctsvoltage.R
import com.vellafen.sceneslib.databinding.CleanupxFragmentToolsBinding
import app.cleanup.tools.menu.ToolMenuAdapter as ToolItemBinder
import app.tools.icons.model.ToolItem
import app.tools.icons.model.ItemList as ToolsData
import app.core.cleanup.feature.tools.ui.page.torch.TorchController as FlashlightHelper
import com.vellafen.sceneslib.ui.scenes.model.tools2.ToolsViewModel
import com.vellafen.sceneslib.ui.scenes.model.tools2.ToolsViewModelFactory
import com.vellafen.sceneslib.ui.scenes.model.tools2.ToolsTabClickListener as ToolItemListener
import oooO00o0.o0ooOOo.oooOOOo0
import java.util.ArrayList

@Route(path = "/cleanupx/fragment/tab_home")
class ToolsTabFragment : BaseBindingFragment<CleanupxFragmentToolsBinding, ToolsViewModel>() {

    /**
     * Built on first access and then reused, so the same adapter survives later list updates; the
     * binder's click listener receives both this fragment and the adapter.
     */
    val adapter by lazy {
        val toolsAdapter = MultiTypeAdapter()
        val binder = ToolItemBinder()
        binder.clickListener = ToolItemListener(this, toolsAdapter)
        toolsAdapter.register(ToolItem::class.java, binder)
        toolsAdapter
    }

    override fun getLayoutId(): Int = R.layout.cleanupx_fragment_tools


    companion object {
        const val initialPosition = 0

        init {
            oooOOOo0.oO0o0o00(byteArrayOf(), 10)
        }
    }

    /**
     * The getter runs on every access, but ViewModelProvider returns the same activity-scoped
     * instance each time; it needs an attached fragment, since requireActivity throws otherwise.
     */
    override val viewModel: ToolsViewModel get() {
        return ViewModelProvider(requireActivity(), ToolsViewModelFactory())
            .get(ToolsViewModel::class.java)
    }

    override fun initData() {
        LogUtil.d(
            oooOOOo0.oO0o0o00(byteArrayOf(), 128),
            StringDecoder.decode(byteArrayOf(), 163) + this
        )
    }

    override fun initObserver() {
        super.initObserver()
        LogUtil.d(
            oooOOOo0.oO0o0o00(byteArrayOf(), 50),
            StringDecoder.decode(byteArrayOf(), 157) + this
        )
        mModel.toolsLiveData.observe(
            viewLifecycleOwner,
            Observer<ToolsData> { data ->
                // Attach the adapter only once
                if (ReflectHelper.invokeDecoded(byteArrayOf(), 219, mBinding.recyclerView) == null) {
                    mBinding.recyclerView.adapter = adapter
                }
                // Copies the items into a fresh list, so a null item list leaves the grid empty
                // rather than showing stale entries.
                val list = ArrayList<Any>()
                val items = data.items
                if (items != null) {
                    list.addAll(items)
                }
                adapter.items = list
                // The whole list is replaced, so a full refresh is used instead of item-level
                // change events.
                adapter.notifyDataSetChanged()
            }
        )
    }

    override fun initView() {
        LogUtil.d(
            oooOOOo0.oO0o0o00(byteArrayOf(), 78),
            StringDecoder.decode(byteArrayOf(), 78) + this
        )
        // The torch flag is cleared before camera setup and again after it, so it stays false
        // whether or not the lookup below succeeds.
        FlashlightHelper.torchOn = false
        // The service name and the colour are hidden: this path throws (the code's own NullPointerException)
        runCatching {
        val systemService =
            AppContext.getContext().getSystemService(StringDecoder.decode(byteArrayOf(), 230))
                ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 44))
        // Any failure in this block is swallowed by runCatching, which leaves the helper's camera
        // manager unset.
        FlashlightHelper.cameraManager = systemService as CameraManager
        }
        FlashlightHelper.torchOn = false
        mBinding.run {
            titleBar.run {
                // If parsing the colour string throws, runCatching swallows it and the title bar
                // keeps its default background.
                runCatching {
                titleBarLayout.setBackgroundColor(
                    Color.parseColor(
                        oooOOOo0.oO0o0o00(byteArrayOf(), 118)
                    )
                )
                }
                toolbar.apply {
                    title = oooOOOo0.oO0o0o00(byteArrayOf(), 247)
                    this.setNavigationOnClickListener { this@ToolsTabFragment.activity?.onBackPressed() }
                    navigationIcon = null
                }
            }
            recyclerView.apply {
                // Uses two columns, so items fill left to right in rows of two.
                layoutManager = GridLayoutManager(getContext(), 2)

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Turns the helper off when the view goes away, then redraws the items.
        FlashlightHelper.turnOff()
        adapter.notifyDataSetChanged()
    }

    /**
     * Only calls the superclass; no extra work happens on resume.
     */
    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        // Also turns the helper off whenever the fragment stops, not only when its view is
        // destroyed.
        FlashlightHelper.turnOff()
        adapter.notifyDataSetChanged()
    }

}
