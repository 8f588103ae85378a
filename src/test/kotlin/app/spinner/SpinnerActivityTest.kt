package app.spinner

import android.view.View
import android.widget.Spinner
import cn.dsiandroidro.tedctsvoltage.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpinnerActivityTest {
    @Test
    fun listsItsFiveChoicesAndShowsTheSpinnerAgainWhenTouchMovesItsFocus() {
        val activity = Robolectric.buildActivity(SpinnerActivity::class.java).setup().get()
        val spinner = activity.findViewById<Spinner>(R.id.spinner1)
        assertEquals(5, spinner.adapter.count)

        // Hiding the focused spinner on touch moves its focus, and the focus listener shows it again.
        spinner.requestFocus()
        SpinnerActivity.TouchHideListener.onTouch(spinner, null)
        assertEquals(View.VISIBLE, spinner.visibility)
    }
}
