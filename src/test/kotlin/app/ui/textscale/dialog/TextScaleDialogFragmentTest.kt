/*
 * Sets a level on TextScaleDialogFragment's seek bar and checks that the matching option is
 * selected, that LiveDataManager holds the level, that a TextScaleTextView on screen rescales, and
 * that confirm dismisses the dialog while keeping the level.
 */
package app.ui.textscale.dialog

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.app.main.core.state.display.LiveDataManager
import com.tz.gg.kits.textscale.TextScaleTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TextScaleDialogFragmentTest {
    @Test
    fun theChosenLevelScalesTheTextScaleViewsAndConfirmCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val label = TextScaleTextView(activity)
        activity.setContentView(label)
        // From this base of 10 the label must read 13 at level 2.
        label.setBaseTextSize(10f)
        val dialog = TextScaleDialogFragment()
        dialog.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()

        dialog.binding.seekBar.progress = 2
        // Idling delivers the progress change to the options, the level and the label before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.binding.option2.isSelected && !dialog.binding.option0.isSelected)
        assertEquals(2, LiveDataManager.getInstance().currentLevel())
        assertEquals(13f, label.textSize, 0.01f)

        dialog.binding.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
        assertEquals(2, LiveDataManager.getInstance().currentLevel())
    }
}
