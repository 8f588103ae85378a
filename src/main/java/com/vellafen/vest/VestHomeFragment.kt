/*
 * Supplies a routed home fragment by filling in its base class's hooks: layout ids, the child
 * content fragment, binding views returned as containers, and menu entries built from numeric ids
 * through mModel. initView wires three buttons to open scenes by number and shows or hides the net
 * test pair based on AppInfo.isStartLr(). createMenuViews pairs three MenuItem ids with
 * CleanupMenuView instances, each with its own style config and a size converted from dp to px.
 * onMenuItemChanged hides the recommend and bus menu views when id 30 is reported.
 */
package com.vellafen.vest

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.base.core.AppComponentHolder
import app.base.core.common.kit.decoration.AddressComponent
import app.base.core.common.kit.drawable.shape.ConsoleStore
import app.clean.home.AdLoaderDelegate
import home.config.MenuItem
import cleanup.menu.CleanupMenuView
import app.model.pair.SceneStatus as AudioItemClickListener
import app.clean.ui.CleanHomeFragment
import app.clean.ui.R
import ui.main.screen.MainScreenBinding
import app.ui.style.CompactStyleConfig
import app.ui.style.DefaultStyleConfig
import app.ui.style.SecondaryStyleConfig
import app.debug.AppInfo
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.vellafen.template.abs.AbsMenuView
import lib.widget.divider.VideoFiles

/**
 * ARouter registers this class under this path, so it can be created by route lookup rather than
 * direct construction.
 */
@Route(path = "/v_cl/fragment/home")
class VestHomeFragment : AdLoaderDelegate<MainScreenBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_home_vest
    }

    override fun createContentFragment(): Fragment {
        return CleanHomeFragment()
    }

    override fun initView() {
        // Base setup runs before these listeners are attached; each listener gets the
        // ScenesManager instance at click time and passes only a fixed scene number.
        super.initView()
        mBinding.netTest.setOnClickListener {
            ScenesManager.getInstance().openScene(requireContext(), 12)
        }
        // The button and its content view always change together, so the pair is either fully
        // shown or fully gone, and GONE also frees their layout space.
        if (AppInfo.isStartLr()) {
            mBinding.netTest.visibility = View.GONE
            mBinding.netTestContent.visibility = View.GONE
        } else {
            mBinding.netTest.visibility = View.VISIBLE
            mBinding.netTestContent.visibility = View.VISIBLE
        }
        mBinding.powerSave.setOnClickListener {
            ScenesManager.getInstance().openScene(requireContext(), 22)
        }
        mBinding.phoneSpeed.setOnClickListener {
            ScenesManager.getInstance().openScene(requireContext(), 1)
        }
    }

    override fun createMenuViews(): MutableMap<MenuItem, AbsMenuView> {
        // A HashMap keeps no insertion order, so a reader of this map cannot count on getting
        // entries back in 10, 20, 30 order.
        val map = HashMap<MenuItem, AbsMenuView>()
        val wifiItem = MenuItem(10, "")
        map[wifiItem] = CleanupMenuView(requireActivity(), 3).apply {
            dataSource = SecondaryStyleConfig()
            // Adding 0.5 before toInt rounds to the nearest pixel; at density 2.75, 9 × 2.75 + 0.5
            // = 25.25, giving 25 px.
            val appResources = AppComponentHolder.baseAppComponent.context().resources
            // 9dp converted to px
            adapter = AddressComponent((appResources.displayMetrics.density * 9.0f + 0.5f).toInt(), 3)
        }
        val videoItem = MenuItem(20, "")
        map[videoItem] = CleanupMenuView(requireActivity(), 1).apply {
            dataSource = DefaultStyleConfig()
            adapter = VideoFiles(requireActivity(), 1).apply {
                val appResources = AppComponentHolder.baseAppComponent.context().resources
                // 7dp converted to px
                setDrawable(ConsoleStore((appResources.displayMetrics.density * 7.0f + 0.5f).toInt()))
            }
        }
        val antiSpyItem = MenuItem(30, "")
        map[antiSpyItem] = CleanupMenuView(requireActivity(), 3).apply {
            dataSource = CompactStyleConfig()
            val appResources = AppComponentHolder.baseAppComponent.context().resources
            // 30dp converted to px
            adapter = AddressComponent((appResources.displayMetrics.density * 30.0f + 0.5f).toInt(), 3)
        }
        return map
    }

    override fun createMenuItems(): MutableList<AudioItemClickListener> {
        // The list keeps the order of the ids passed here, and each entry comes from
        // mModel.createMenuItem with that id.
        return arrayListOf(
            mModel.createMenuItem(26),
            mModel.createMenuItem(24),
            mModel.createMenuItem(18),
            mModel.createMenuItem(20),
            mModel.createMenuItem(23),
            mModel.createMenuItem(16),
            mModel.createMenuItem(25),
            mModel.createMenuItem(19),
            mModel.createMenuItem(8),
            mModel.createMenuItem(4),
            mModel.createMenuItem(6)
        )
    }

    override fun getBusMenuLayout(): LinearLayout {
        return mBinding.busMenu
    }

    override fun getContentLayoutId() = R.id.content_layout

    override fun createSimpleItems(): MutableList<AudioItemClickListener> {
        return arrayListOf(
            mModel.createSimpleItem(17),
            mModel.createSimpleItem(2),
            mModel.createSimpleItem(21)
        )
    }

    override fun getUserDayLayout(): ViewGroup {
        return mBinding.userDayLayout
    }

    override fun getMainMenuLayout(): LinearLayout {
        return mBinding.mainMenu
    }

    override fun getRecommendMenuLayout(): LinearLayout {
        return mBinding.recommendMenu
    }

    override fun createExtraItems(): MutableList<AudioItemClickListener> {
        // Returns a new empty mutable list, so there are no extra items, but the caller still gets
        // a list it can add to.
        return arrayListOf()
    }

    override fun onMenuItemChanged(id: Int) {
        // Only id 30, the same number as the third MenuItem in createMenuViews, changes anything.
        // Any other id leaves visibility as it is, and nothing here makes these views visible
        // again.
        if (id == 30) {
            mBinding.recommend.visibility = View.GONE
            mBinding.busMenu.visibility = View.GONE
        }
    }

}
