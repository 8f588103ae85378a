package app.clean.home

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.model.pair.SceneStatus
import app.ui.binding.base.BaseBindingFragment
import com.vellafen.template.abs.AbsMenuView
import home.config.MenuItem

/**
 * The clean home's base page (written from VestHomeFragment, its one subclass): the content page in
 * [getContentLayoutId] and the menus below it. Each menu view of [createMenuViews] lists its entries in its layout:
 * 10 the simple entries (main menu), 20 the menu entries (recommend menu), 30 the extra entries (business menu); a
 * menu left empty is reported to [onMenuItemChanged].
 */
abstract class AdLoaderDelegate<T : ViewDataBinding> : BaseBindingFragment<T, HomeMenuViewModel>() {

    override val viewModel: HomeMenuViewModel
        get() = ViewModelProvider(this)[HomeMenuViewModel::class.java]

    abstract fun createContentFragment(): Fragment
    abstract fun getContentLayoutId(): Int
    abstract fun createMenuViews(): MutableMap<MenuItem, AbsMenuView>
    abstract fun createMenuItems(): MutableList<SceneStatus>
    abstract fun createSimpleItems(): MutableList<SceneStatus>
    abstract fun createExtraItems(): MutableList<SceneStatus>
    abstract fun getMainMenuLayout(): LinearLayout
    abstract fun getBusMenuLayout(): LinearLayout
    abstract fun getRecommendMenuLayout(): LinearLayout
    abstract fun getUserDayLayout(): ViewGroup
    open fun onMenuItemChanged(id: Int) {}

    override fun initView() {
        childFragmentManager.beginTransaction().replace(getContentLayoutId(), createContentFragment()).commitNow()
        val entries = mapOf(10 to createSimpleItems(), 20 to createMenuItems(), 30 to createExtraItems())
        val layouts = mapOf(10 to getMainMenuLayout(), 20 to getRecommendMenuLayout(), 30 to getBusMenuLayout())
        createMenuViews().forEach { (menu, view) ->
            menu.extras = entries[menu.type]
            view.bind(requireContext(), menu)
            layouts[menu.type]?.addView(view.view)
            if (menu.extras.isNullOrEmpty()) onMenuItemChanged(menu.type)
        }
    }

    override fun initData() {}
}
