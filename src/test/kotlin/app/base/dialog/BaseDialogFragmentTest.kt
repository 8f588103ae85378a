/*
 * Checks, under Robolectric, that a BaseDialogFragment subclass sets up its dialog window from its
 * overridable hooks and reports a result code when it is dismissed. Sized fixes every hook and
 * takes the width percent and the peek height as constructor arguments, so each test can change
 * one hook at a time. show adds the fragment to a real activity's fragment manager and runs the
 * transaction at once, so the dialog and its window exist before any assertion reads them.
 */
package app.base.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseDialogFragmentTest {
    /**
     * Width and height are fixed at 300 and 200 pixels. A percent of 0 leaves the fixed width in
     * place, which the first test expects.
     */
    class Sized(private val percent: Int = 0, private val peek: Int = 0) : BaseDialogFragment() {
        override fun getLayoutWidth() = 300
        override fun getLayoutHeight() = 200
        override fun getWidthPercent() = percent
        override fun gravity() = Gravity.BOTTOM
        override fun createBackground() = ColorDrawable(Color.RED)
        override fun getPeekHeight() = peek
    }

    /**
     * JUnit creates a new instance for every test, so each test gets its own set-up activity and
     * fragment manager.
     */
    private val manager = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager

    /**
     * executePendingTransactions makes the show synchronous, so dialog and window are non-null as
     * soon as show returns.
     */
    private fun show(dialog: BaseDialogFragment) = dialog.also { it.show(manager, "d"); manager.executePendingTransactions() }

    @Test
    fun windowTakesSizeGravityAndBackgroundFromHooks() {
        val window = show(Sized()).dialog!!.window!!
        assertEquals(300, window.attributes.width)
        assertEquals(200, window.attributes.height)
        assertEquals(Gravity.BOTTOM, window.attributes.gravity)
        assertTrue(window.decorView.background is ColorDrawable)
    }

    @Test
    fun widthPercentIsTakenOfTheScreenWidth() {
        val dialog = show(Sized(percent = 50))
        // A percent of 50 overrides the fixed 300 with half the display width, for example 320 on
        // a 640-pixel-wide screen.
        assertEquals(dialog.resources.displayMetrics.widthPixels / 2, dialog.dialog!!.window!!.attributes.width)
    }

    @Test
    fun peekHeightMakesABottomSheet() {
        // A non-zero peek height makes the fragment build a BottomSheetDialog; on any other dialog
        // type the cast throws.
        val sheet = show(Sized(peek = 400)).dialog as BottomSheetDialog
        assertEquals(400, sheet.behavior.peekHeight)
    }

    @Test
    fun showForResultGivesTheCodeOnDismiss() {
        val dialog = Sized()
        val codes = mutableListOf<Int>()
        dialog.showForResult(manager, "d").subscribe { codes.add(it) }
        manager.executePendingTransactions()
        // setResult only stores the code, so the list is still empty after this call.
        dialog.setResult(-1)
        assertEquals(emptyList<Int>(), codes)
        dialog.dismiss()
        manager.executePendingTransactions()
        // Dismissing emits the stored code, -1 here, exactly once.
        assertEquals(listOf(-1), codes)
    }
}
