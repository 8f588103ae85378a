/*
 * Shows a two-column grid of tool items from a ToolsViewModel that is scoped to the host activity.
 * initView sets a stored flag to false, clears the torch state, looks up the camera manager for
 * TorchController and styles the header. initObserver then attaches the lazily built
 * MultiTypeAdapter to the list on the first emission and replaces its items on every emission.
 * Item clicks go to a ToolsItemClickListener that holds this fragment and the outer adapter.
 * Stopping the fragment or destroying its view turns the torch off and redraws the list.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools

import android.graphics.Color
import android.hardware.camera2.CameraManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import app.download.util.Logger
import app.ui.binding.base.BaseBindingFragment
import app.ui.binding.base.BaseViewModel
import app.cache3.AppContext
import cn.dsiandroidro.tedctsvoltage.R
import com.cleanup.scenes.databinding.ToolsBinding
import com.vellafen.sceneslib.ui.scenes.model.tools2.ToolsItemClickListener
import com.vellafen.sceneslib.ui.scenes.model.tools2.ToolsViewModel
import com.vellafen.sceneslib.ui.scenes.model.tools2.ToolsViewModelFactory
import app.core.cleanup.feature.tools.ui.page.torch.TorchController
import androidx.databinding.ViewDataBinding
import app.tools.icons.model.ToolItem
import app.cleanup.tools.menu.ToolMenuAdapter
import base.prefs.FlagStore
import com.drakeet.multitype.MultiTypeAdapter

/**
 * Registered with ARouter under this path, so it can be created by path instead of by class
 * reference.
 */
@Route(path = "/cleanupx/fragment/tools")
class ToolsFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {
    companion object {
        /**
         * JvmField exposes DEFAULT_INDEX to Java as a plain static field.
         */
        @JvmField
        val DEFAULT_INDEX = 0

        init {
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 53)
        }
    }
    /**
     * Built on first access: a ToolMenuAdapter renders each ToolItem inside the outer
     * MultiTypeAdapter, and its click listener also receives the outer adapter.
     */
    private val adapterHolder = lazy {
            val homeAdapter = MultiTypeAdapter()
            //模块工具列表
            val adapter = ToolMenuAdapter()
            adapter.clickListener =
                ToolsItemClickListener(
                    this,
                    homeAdapter
                )
            homeAdapter.register(ToolItem::class.java, adapter)
            return@lazy homeAdapter
        }
    /**
     * Reading this property runs the lazy block, so onStop and onDestroyView create the adapter if
     * nothing read it before.
     */
    val adapter by adapterHolder


    override fun getLayoutId(): Int {
        return R.layout.cleanupx_fragment_tools
    }

    /**
     * Each read asks ViewModelProvider with the activity as owner, which returns the same
     * ToolsViewModel for the activity's lifetime, so the data outlives a recreated fragment view.
     */
    override val viewModel: BaseViewModel get() {
        return ViewModelProvider(
            requireActivity(),
            ToolsViewModelFactory()
        )[ToolsViewModel::class.java]
    }

    /**
     * Only logs; list data arrives through the observer set up in initObserver.
     */
    override fun initData() {
        Logger.debug(
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 57),
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 225) + this
        )
    }

    override fun initObserver() {
        super.initObserver()
        Logger.debug(
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 120),
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 160) + this
        )
        (mModel as ToolsViewModel).toolsLiveData.observe(viewLifecycleOwner, Observer {
            // The observer is bound to viewLifecycleOwner, and the adapter is attached only on the
            // first emission for a given view.
            if ((mBinding as ToolsBinding).bodyRV.adapter == null) {
                (mBinding as ToolsBinding).bodyRV.adapter = adapter
            }
            // A fresh list is built on every emission, so null items give an empty grid instead of
            // keeping the old entries.
            val items = ArrayList<ToolItem>()
            it.items?.let { tools -> items.addAll(tools) }
            adapter.items = items
            // The whole grid is redrawn because no diff between the old and new lists is computed.
            adapter.notifyDataSetChanged()
        })
    }

    override fun initView() {
        FlagStore.putBoolean(
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 196),
            false
        )

        Logger.debug(
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 173),
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 147) + this
        )
        TorchController.torchOn = false
        // The service name and the colour are hidden: getSystemService("") is null and Color.parseColor("") throws
        runCatching {
        // If the lookup or cast throws, runCatching swallows it and TorchController keeps its
        // previous cameraManager.
        TorchController.cameraManager =
            AppContext.getAppContext().getSystemService(
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 230)
            ) as CameraManager
        }
        // Cleared again after the lookup, so the flag is false whether or not the lookup threw.
        TorchController.torchOn = false

        // A failed colour parse leaves the header background unchanged, and the title and back
        // button below are still set.
        runCatching {
        (mBinding as ToolsBinding).titleHeader.titleRoot.setBackgroundColor(
            Color.parseColor(
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 36)
            )
        )
        }
        (mBinding as ToolsBinding).titleHeader.toolsTitleToolbar.title =
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 192)
        (mBinding as ToolsBinding).titleHeader.toolsTitleToolbar.setNavigationOnClickListener { activity?.onBackPressed() }

        (mBinding as ToolsBinding).bodyRV.layoutManager =
            androidx.recyclerview.widget.GridLayoutManager(
                context, 2
            )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The torch is switched off when the view goes away, and the list is redrawn afterwards.
        TorchController.turnOff()
        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * onStop repeats the onDestroyView work, so leaving the screen with the view still alive also
     * turns the torch off. On a full teardown, turnOff therefore runs twice.
     */
    override fun onStop() {
        super.onStop()
        TorchController.turnOff()
        adapter.notifyDataSetChanged()
    }

}
