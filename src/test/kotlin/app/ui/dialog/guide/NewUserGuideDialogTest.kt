/*
 * Shows NewUserGuideDialog, taps one of its buttons and checks the codes its result stream emits:
 * a suggested effect index on confirm and -2 on close.
 */
package app.ui.dialog.guide

import androidx.fragment.app.FragmentActivity
import com.mc.cpyr.lib_camera.FaceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class NewUserGuideDialogTest {
    private val manager = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager

    /**
     * The subscription is made before the click so no emitted code is missed; idling the main
     * looper and running pending transactions lets the click's result arrive before the list is
     * returned.
     */
    private fun resultOf(click: (NewUserGuideDialog) -> Unit): List<Int> {
        val dialog = NewUserGuideDialog()
        val codes = mutableListOf<Int>()
        dialog.showForResult(manager, "guide").subscribe { codes.add(it) }
        manager.executePendingTransactions()
        click(dialog)
        ShadowLooper.idleMainLooper()
        manager.executePendingTransactions()
        return codes
    }

    @Test
    fun confirmSuggestsOneOfTheOtherThreeEffects() {
        // no place id is given, so the current effect is the childhood one; the suggestion is never it
        repeat(8) {
            val codes = resultOf { it.binding.confirmButton.performClick() }
            assertEquals(1, codes.size)
            assertTrue(codes[0] in 0..3 && codes[0] != FaceType.BACK_CHILDHOOD.ordinal)
        }
    }

    @Test
    fun closeAnswersMinusTwo() {
        assertEquals(listOf(-2), resultOf { it.binding.closeView.performClick() })
    }
}
