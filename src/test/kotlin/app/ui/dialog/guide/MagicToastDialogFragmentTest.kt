package app.ui.dialog.guide

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.airbnb.lottie.LottieCompositionFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MagicToastDialogFragmentTest {
    @Test
    fun showsTheMessageOverAnUndimmedWindow() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val manager = activity.supportFragmentManager
        // an earlier test may have left Lottie a failed load of the same hidden asset name, which would fail at once
        LottieCompositionFactory.clearCache(activity)
        // the argument keys are hidden (""): the message is read under ""
        val toast = MagicToastDialogFragment().apply { arguments = bundleOf("" to "saved") }
        toast.show(manager, "toast")
        manager.executePendingTransactions()
        // the animation's asset name is hidden (""): Lottie can't load it, and that failure is set aside here
        toast.binding.animationView.setFailureListener { }
        ShadowLooper.idleMainLooper()
        assertEquals("saved", toast.binding.messageText.text.toString())
        assertEquals(0f, toast.dialog!!.window!!.attributes.dimAmount)
    }
}
