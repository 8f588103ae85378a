/*
 * A landing screen that picks its landing style once, when the fragment is constructed, and fills
 * its guide and landing containers through the `guide` of the activity-scoped ScenesViewModel. The
 * toolbar's navigation click and the back button take the same exit path: they report a leave
 * event from the guide's state, open an ARouter route and finish the activity. The ViewModel is
 * shared state, so the guide's cached ids and page id are read at exit time.
 */
package app.scenes.news

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.app.scenes.R
import com.app.scenes.databinding.NewsLandingBinding
import junk.detail.ui.callback.DetailViewModelFactory
import junk.detail.ui.callback.ScenesViewModel
import app.ui.binding.base.BaseBindingFragment
import app.ui.binding.base.BaseViewModel
import com.core.ui.theme.color.util.ColorHelper
import app.debug.EventDispatcher
import app.debug.AppInfo
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import java.util.HashMap

class NewsLandingFragment: BaseBindingFragment<NewsLandingBinding, BaseViewModel>() {

    /**
     * Fixed for the life of this instance. For example, with speed and clean enabled on an E-ink
     * device the list is [SPEED, CLEAN], and each is picked half the time.
     */
    private val landingStyle: ScenesLandingStyle
    init {
        // Picks one of the enabled landing styles at random (the default one when none is enabled)
        val styles = mutableListOf<ScenesLandingStyle>()
        if (ScenesManager.getInstance().speedEnable()) {
            styles.add(ScenesLandingStyle.SPEED)
        }
        if (ScenesManager.getInstance().cleanEnable()) {
            styles.add(ScenesLandingStyle.CLEAN)
        }
        if (!AppInfo.isEInk()) {
            styles.add(ScenesLandingStyle.NEWS)
        }
        landingStyle = styles.randomOrNull() ?: ScenesLandingStyle.DEFAULT
    }
    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_news
    }

    override fun initData() {
    }

    /**
     * The provider is scoped to the activity, so every access returns the one ScenesViewModel held
     * there. The casts of mModel below expect that type.
     */
    override val viewModel: BaseViewModel
        get() = ViewModelProvider(requireActivity(), DetailViewModelFactory())
            .get(ScenesViewModel::class.java)

    override fun initView() {
        // Passing true enables the callback at once, so it replaces the default back handling.
        activity?.onBackPressedDispatcher?.addCallback(BackPressedCallback())
        (mBinding as NewsLandingBinding).toolbarLayout.statusBar.setBackgroundResource(
            ColorHelper.getBgLightResId(
                requireContext()
            )
        )
        (mBinding as NewsLandingBinding).toolbarLayout.toolbar.apply {
            // The title comes from the label of the shared ViewModel's current state.
            title = (mModel as ScenesViewModel).getState().label
            setNavigationOnClickListener {
                // The event is reported before navigating, while the ViewModel still holds the
                // guide's state.
                reportLeave(this@NewsLandingFragment)
                ARouter.getInstance()
                    .build(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 159))
                    .navigation()
                requireActivity().finish()
            }
        }
        (mModel as ScenesViewModel).guide
            .showStyledGuide(requireActivity(), (mBinding as NewsLandingBinding).guideContainer, landingStyle)
        (mModel as ScenesViewModel).guide
            .showLandingPage(requireActivity(), (mBinding as NewsLandingBinding).landingContainer, landingStyle)
    }

    /**
     * Runs the same leave, navigate and finish sequence as the toolbar's navigation click.
     */
    inner class BackPressedCallback : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            reportLeave(this@NewsLandingFragment)
            ARouter.getInstance().build(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 175)).navigation()
            requireActivity().finish()
        }
    }

    companion object {
        init {
            // Runs once, when the companion object is first initialized. The returned value is not
            // kept.
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 44)
        }

        // Reports the page leave event together with the selected items
        fun reportLeave(fragment: NewsLandingFragment) {
            val vm = fragment.mModel as ScenesViewModel
            val helper = vm.guide
            val real = helper.getState()
            val map = HashMap<String, String>()
            val splitIds = StringBuilder()
            // Each title is followed by '+'. Ids [a, b] give "A+B+", and no cached ids give an
            // empty string.
            helper.cachedIds.forEach {
                splitIds.append(helper.getTitleById(it))
                splitIds.append('+')
            }
            // Page 201 records the joined titles and page 202 a fixed value. Any other page id
            // adds neither entry.
            when (helper.pageId) {
                201 -> {
                    map[o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 45)] = splitIds.toString()
                }
                202 -> {
                    map[oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 220)] =
                        o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 101)
                }
            }
            // These two entries are added for every page id.
            map[o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 142)] = real.label
            map[o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 30)] =
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 219)
            // Dispatches the event with the map built above.
            EventDispatcher.onEvent(
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 232),
                map
            )
        }
    }
}
