/*
 * Defines the garbage-clean scene with ID 10, built on SceneGuideBase's state, feature list, guide
 * and landing hooks. Each override that checks ScenesManager.isLocalMode() asks again on every
 * call. In local mode those overrides commit fixed fragments into the caller's container, and
 * sampling keeps one unshown id. Otherwise they defer to the base class. showGuideWithCallback
 * never checks the mode and always shows JunkFragment.
 */
package app.scene.model

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.device.FragmentCommitter
import app.db.functional.Consumer2
import app.scenes.feature.R
import app.model.pair.Rule
import app.model.pair.SceneInfo
import app.model.pair.Span
import scenes.guide.ui.dialog.SceneGuideBase
import app.junk.viewmodel.JunkFragment
import app.belviza.landing.OneKeyCleanFragment
import com.app.landing.speed.header.SpeedHeaderFragment
import app.util.ByteStrings
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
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
        StringDecoder.decode(byteArrayOf(), 57),
        selected = true
    )

    /**
     * Keeps the base entries first, then appends 10, 1, 8 and 16 in that order without removing
     * duplicates.
     */
    override fun getFeatureIds(): MutableList<Int> {
        val list = super.getFeatureIds()
        list.addAll(listOf(10, 1, 8, 16))
        return list
    }

    override fun sampleCandidates(): List<Int> {
        return if (ScenesManager.getInstance().isLocalMode()) {
            // take(1) gives an empty list when nothing is unshown, otherwise only the first id.
            collectUnshownIds().take(1)
        } else {
            super.sampleCandidates()
        }
    }

    override fun showStyledGuide(activity: FragmentActivity, container: ViewGroup, style: ScenesLandingStyle) {
        if (ScenesManager.getInstance().isLocalMode()) {
            // The fragment goes into the container's id with an empty tag.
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

    override fun getIconRes(): Int = R.drawable.ic_garbagecleaning_function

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

    /**
     * The callback is set before the commit, so the fragment already holds it when added.
     */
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

    /**
     * The two spans are adjacent: the first covers 0 to 65, and the second starts where it ends
     * and runs to 92.
     */
    override fun createSegments(): Rule {
        return Rule(
            "",
            ByteStrings.decode(byteArrayOf(), 124),
            null,
            Span(0, 65),
            Span(65, 92)
        )
    }

    override fun needsPermission(): Boolean = false

    companion object {
        /**
         * Passed as the first SceneInfo argument in createState.
         */
        const val ID = 10
    }
}
