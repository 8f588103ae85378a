package app.scene.model

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.device.FragmentCommitter
import app.db.functional.Consumer2
import app.scenes.feature.ResIds
import app.model.pair.Rule
import app.model.pair.SceneInfo
import app.model.pair.Span
import scenes.guide.ui.dialog.SceneGuideBase
import app.junk.viewmodel.JunkFragment
import app.belviza.landing.OneKeyCleanFragment
import app.scenes.feature.ui.landing.pages.speed.SpeedHeaderFragment
import app.util.ByteStrings
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import common.util.collection.scene.SceneLists
import oOOOOo00.oOOOoooo.o00OoOOO_2
import support.text.StringDecoder

/**
 * 垃圾清理场景
 */
class GarbageCleanScene : SceneGuideBase() {

    // Parameters 8 to 11 and 13 keep their defaults
    override fun createState(): SceneInfo = SceneInfo(
        ID,
        StringDecoder.decode(byteArrayOf(), 33),
        ByteStrings.decode(byteArrayOf(), 231),
        ByteStrings.decode(byteArrayOf(), 17),
        "",
        StringDecoder.decode(byteArrayOf(), 173),
        StringDecoder.decode(byteArrayOf(), 63),
        "",
        snackbar = StringDecoder.decode(byteArrayOf(), 57),
        highlight = true
    )

    override fun getSettledStages(): MutableList<Int> {
        val list = super.getSettledStages()
        list.addAll(listOf(10, 1, 8, 16))
        return list
    }

    override fun getCandidatePool(): List<Int> {
        return if (ScenesManager.getInstance().isLocalMode()) {
            o00OoOOO_2.ooOOOoOO(SceneLists.arrange(collectUnshownIds()), 1)
        } else {
            super.getCandidatePool()
        }
    }

    override fun showStyledGuide(activity: FragmentActivity, container: ViewGroup, style: ScenesLandingStyle) {
        if (ScenesManager.getInstance().isLocalMode()) {
            FragmentCommitter.commit(
                activity.supportFragmentManager,
                SpeedHeaderFragment(),
                container.id,
                ""
            )
        } else {
            super.showStyledGuide(activity, container, style)
        }
    }

    override fun getCustomLandingIcon(): Int = ResIds.ic_garbagecleaning_function

    override fun showLandingPage(activity: FragmentActivity, container: ViewGroup, style: ScenesLandingStyle) {
        if (ScenesManager.getInstance().isLocalMode()) {
            FragmentCommitter.commit(
                activity.supportFragmentManager,
                OneKeyCleanFragment(),
                container.id,
                ""
            )
        } else {
            super.showLandingPage(activity, container, style)
        }
    }

    override fun showGuideWithCallback(activity: FragmentActivity, container: ViewGroup, onLoadingChanged: Consumer2<Boolean>) {
        val fragment = JunkFragment().apply {
            loadingCallback = onLoadingChanged
        }

        FragmentCommitter.commit(
            activity.supportFragmentManager,
            fragment,
            container.id,
            ""
        )
    }

    override fun getSpan(): Rule {
        return Rule(
            "",
            ByteStrings.decode(byteArrayOf(), 124),
            null,
            Span(0, 65),
            Span(65, 92)
        )
    }

    override fun needPermission(): Boolean = false

    companion object {
        const val ID = 10
    }
}
