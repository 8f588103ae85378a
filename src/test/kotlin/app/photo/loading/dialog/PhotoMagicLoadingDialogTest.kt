/*
 * Drives PhotoMagicLoadingDialog inside a bare FragmentActivity, advancing the main looper by
 * hand. Each test instance starts with the dialog already shown and with every result code it
 * emits collected in codes. One test waits past the progress animation and then publishes a
 * successful magic result to FaceTypeManager, expecting one code. Another checks
 * ValueAnimatorTween's start and end events, and a third walks the cancel button through the
 * MagicTipsDialog, first staying, then leaving. tearDown clears the shared magic result so the
 * next test starts with none.
 */
package app.photo.loading.dialog

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ads.dialog.MagicTipsDialog
import app.animation.animator.AnimationEvent
import app.animation.animator.ValueAnimatorTween
import app.common.lib.base.arch.data.Resource
import face.storage.FaceTypeManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PhotoMagicLoadingDialogTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val dialog = PhotoMagicLoadingDialog()
    private val codes = mutableListOf<Int>()

    init {
        dialog.arguments = Bundle() // no title given: the app's name
        // Subscribing to the stream that showForResult returns collects each emitted code in
        // order, so tests can assert both how many arrive and which.
        dialog.showForResult(activity.supportFragmentManager, "loading").subscribe { codes.add(it) }
        idle(0)
    }

    @After
    fun tearDown() {
        FaceTypeManager.magicResult.value = null
    }

    /**
     * idleFor runs every main-looper task due within the given time, so idle(0) runs only what is
     * already queued and idle(4) lets the 3 s progress finish.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun closesWithItsResultOnceTheEffectAndTheProgressAreBothReady() {
        assertEquals(activity.getString(com.photo.magic.ui.R.string.app_name), PhotoMagicLoadingDialog.getBinding(dialog).secondaryText.text.toString())
        idle(4) // the progress runs for 3 s
        assertTrue(codes.isEmpty())
        FaceTypeManager.magicResult.value = Resource.Success(arrayOf("result.jpg"))
        idle(0)
        // Exactly one code, -3, arrives, and only after both the effect result and the finished
        // progress are in place.
        assertEquals(listOf(-3), codes)
        assertEquals(100, PhotoMagicLoadingDialog.getBinding(dialog).progressBar.progress)
    }

    @Test
    fun theProgressAnimatorReportsItsStartAndItsEnd() {
        val events = mutableListOf<AnimationEvent?>()
        ValueAnimatorTween(activity) { it.observe(activity) { event -> events += event } }.animate(View(activity), 100, 0f, 1f)
        idle(1)
        assertTrue(events.first() is AnimationEvent.Start)
        assertTrue(events.last() is AnimationEvent.End)
    }

    @Test
    fun cancelAsksFirstThenStaysOrLeavesThePage() {
        PhotoMagicLoadingDialog.getBinding(dialog).cancelButton.performClick()
        idle(0)
        val stay = activity.supportFragmentManager.fragments.filterIsInstance<MagicTipsDialog>().single()
        stay.binding.confirmButton.performClick()
        idle(0)
        assertFalse(activity.isFinishing)
        PhotoMagicLoadingDialog.getBinding(dialog).cancelButton.performClick()
        idle(0)
        activity.supportFragmentManager.fragments.filterIsInstance<MagicTipsDialog>().single().binding.closeButton.performClick()
        idle(0)
        assertTrue(activity.isFinishing)
    }
}
