/*
 * Inflates one layout from each of eight modules through DataBindingUtil and checks that the
 * binding object returned has the type generated for that layout. All inflation shares one
 * inflater built over the app theme. No parent is given, so nothing is attached anywhere. After
 * each test the main looper is drained, so work posted during inflation runs before the next test
 * begins.
 */
package androidx.databinding

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import app.databinding.NqdtLayoutConsoleBinding
import app.game.phrase.ui.PhraseLayout
import app.lottery.module.res.AppComponent
import app.main.feature.background.databinding.ChangeBgActivityMainBinding
import app.modules.game.mirorio.MirorioLayout
import app.ui.binding.ActivityCameraPreviewBinding
import app.ui.ad.changebg.LayoutIds as ChangeBgLayoutIds
import app.ui.proxy.console.VideoFiles
import base.feature.photo.main.ConfigWrapper
import cn.dsiandroidro.tedctsvoltage.R
import com.mc.cpyr.lib_camera.databinding.ViewFingerUpDownComponentBinding
import com.mc.cpyr.module_lottery.databinding.GameLotteryLayoutLotteryBinding
import com.mc.cpyr.module_mirorio.databinding.ScratchLayoutMirorioBinding
import com.mc.cpyr.module_phrase.databinding.GamePhraseFragmentPhraseBinding
import com.mc.cpyr.module_wallpaper.databinding.WallpaperFragmentBinding
import core.module.wallpaper.ui.WallpaperLayoutIds
import face.storage.LayoutIds
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The modules' own mappers, loaded by name by the app's merged mapper, bind their layouts. */
@RunWith(RobolectricTestRunner::class)
class ModuleMappersTest {
    @After
    fun idleMainLooper() {
        // Runs tasks the inflated views posted, so they do not spill into the next test sharing
        // this looper.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun eachModuleMapperGivesItsBindingForOneOfItsLayouts() {
        // The theme wrapper lets layouts that refer to theme attributes resolve them. A bare
        // application context carries the platform's default theme instead.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        // A null result, when no mapper knows the layout, fails the `is` check below rather than
        // throwing.
        fun bind(layoutId: Int): ViewDataBinding? = DataBindingUtil.inflate(inflater, layoutId, null, false)
        assertTrue(bind(PhraseLayout.game_phrase_fragment_phrase) is GamePhraseFragmentPhraseBinding)
        assertTrue(bind(MirorioLayout.scratch_layout_mirorio) is ScratchLayoutMirorioBinding)
        assertTrue(bind(AppComponent.game_lottery_layout_lottery) is GameLotteryLayoutLotteryBinding)
        // Here the expected type is a class nested inside WallpaperFragmentBinding, not a
        // top-level binding.
        assertTrue(bind(WallpaperLayoutIds.wallpaper_layout_network_error) is WallpaperFragmentBinding.NoNetworkBinding)
        assertTrue(bind(VideoFiles.nqdt_layout_console) is NqdtLayoutConsoleBinding)
        assertTrue(bind(ConfigWrapper.photo_activity_camera_preview) is ActivityCameraPreviewBinding)
        assertTrue(bind(LayoutIds.view_finger_up_down_component) is ViewFingerUpDownComponentBinding)
        // This ChangeBgLayoutIds is the import alias for app.ui.ad.changebg.LayoutIds. It keeps it
        // apart from face.storage.LayoutIds, used on the line above.
        assertTrue(bind(ChangeBgLayoutIds.change_bg_activity_main) is ChangeBgActivityMainBinding)
    }
}
