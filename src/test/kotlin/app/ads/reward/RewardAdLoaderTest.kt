/*
 * Runs RewardAdLoader and AdDialogFragment for "reward_slot", recording each AdStatus in a list.
 * With no banner loader, the ad dialog ends with one ERROR and is gone from the fragment manager.
 * A dialog built directly and dismissed by hand reports CLOSE last. With RewardGate.skip set,
 * REWARD and then CLOSE come during the call itself, with no fragment added.
 */
package app.ads.reward

import ads.banner.loader.BannerAdLoader
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import ad.session.AdSessionLoader
import app.ad.core.impl.data.AppComponent
import app.ad.dialog.AdDialogFragment
import app.db.functional.ApiResult
import app.db.functional.Consumer2
import com.vimedia.core.kinetic.config.ADConfig
import app.common.core.stats.config.RewardGate
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RewardAdLoaderTest {
    private val statuses = mutableListOf<AdStatus>()
    /**
     * A new activity for each test instance, so fragments from one test never show up in another.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @After
    fun tearDown() {
        // RewardGate.skip is global, so it is reset even when the test that set it fails.
        RewardGate.skip = false
    }

    @Test
    fun aRewardAdOpensTheAdDialogWhichEndsWithTheErrorWhenNoAdComes() {
        // Clears the shared loader other tests install, so the dialog has no loader to use.
        BannerAdLoader.instance.value = null
        RewardAdLoader.loadRewardAd("reward_slot", activity.supportFragmentManager) { statuses += it }
        // Commits the dialog's show so its load starts. Idling then runs the posted steps that
        // deliver the error and remove it.
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(AdStatus.ERROR), statuses)
        // No AdDialogFragment may remain, so the dialog must have removed itself after the error.
        assertTrue(activity.supportFragmentManager.fragments.none { it is AdDialogFragment })
    }

    @Test
    fun closingTheAdDialogWithoutAnErrorReportsAClose() {
        BannerAdLoader.instance.value = AdSessionLoader()
        // Seeds one native position for the slot, matching the placement the dialog asks for.
        AppComponent.getInstance().adPositionResult.value =
            ApiResult(0, "", listOf(ADConfig.ADPosition("reward_slot", "native", "1")))
        val params = AdDialogFragment.DialogParams("reward_slot", true, false, true)
        // The callback gets a result object, and only its status is kept.
        val dialog = AdDialogFragment.newInstance(params, Consumer2 { statuses += it.status })
        dialog.showDialog(activity.supportFragmentManager, "ad")
        activity.supportFragmentManager.executePendingTransactions()
        // Calls onDismiss directly with the fragment's own dialog, the way a user close would end
        // it.
        dialog.onDismiss(dialog.requireDialog())
        shadowOf(Looper.getMainLooper()).idle() // the load ends (no fill here), freeing the slot for later loads

        // Only the last status is checked, so statuses sent before the close do not matter.
        assertEquals(AdStatus.CLOSE, statuses.last())
    }

    @Test
    fun whenTheGateSkipsTheVideoTheRewardComesWithoutADialog() {
        RewardGate.skip = true
        RewardAdLoader.loadRewardAd("reward_slot", activity.supportFragmentManager) { statuses += it }

        // Both statuses are asserted right after the call with no looper idling, so they must
        // arrive synchronously and in this order.
        assertEquals(listOf(AdStatus.REWARD, AdStatus.CLOSE), statuses)
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }
}
