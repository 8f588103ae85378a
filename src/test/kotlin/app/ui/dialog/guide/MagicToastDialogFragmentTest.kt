package app.ui.dialog.guide

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MagicToastDialogFragmentTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val lottieExecutor = LottieTask.EXECUTOR

    @After
    fun tearDown() {
        LottieTask.EXECUTOR = lottieExecutor
        LottieCompositionFactory.clearCache(activity)
    }

    @Test
    fun showsTheMessageOverAnUndimmedWindow() {
        val manager = activity.supportFragmentManager
        // the animation's asset name is hidden (""): Lottie can't load it, and its failure would throw (the page leaves
        // it to Lottie's default) as soon as the load ends; the load is held here, and an earlier test's failed load of
        // the same name is cleared
        LottieTask.EXECUTOR = java.util.concurrent.Executor { }
        LottieCompositionFactory.clearCache(activity)
        // the argument keys are hidden (""): the message is read under ""
        val toast = MagicToastDialogFragment().apply { arguments = bundleOf("" to "saved") }
        toast.show(manager, "toast")
        manager.executePendingTransactions()
        ShadowLooper.idleMainLooper()
        assertEquals("saved", toast.binding.messageText.text.toString())
        assertEquals(0f, toast.dialog!!.window!!.attributes.dimAmount)
    }
}
