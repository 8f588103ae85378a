/*
 * Checks two drawable builders: setShapeBackground, which gives a view a background for each view
 * state, and createShapeDrawable, which builds a single shape, here a linear gradient. The first
 * test switches the view's enabled state and reads the color of the drawable being shown; the
 * second reads the gradient's color array.
 */
package app.ui.drawable

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BackgroundUtilsTest {
    @Test
    fun theDisabledShapeShowsOnlyWhileTheViewIsDisabled() {
        val view = View(RuntimeEnvironment.getApplication())
        // Every radius is 0 and only the default and disabled states get a solid color, red and
        // gray, so the shown color tells which state's shape was picked.
        setShapeBackground(view,
            defaultRadius = 0f, defaultLeftTopRadius = 0f, defaultLeftBottomRadius = 0f, defaultRightBottomRadius = 0f, defaultRightTopRadius = 0f, defaultSolidColor = Color.RED,
            checkedRadius = 0f, checkedLeftTopRadius = 0f, checkedLeftBottomRadius = 0f, checkedRightBottomRadius = 0f, checkedRightTopRadius = 0f,
            checkableRadius = 0f, checkableLeftTopRadius = 0f, checkableLeftBottomRadius = 0f, checkableRightBottomRadius = 0f, checkableRightTopRadius = 0f,
            focusedRadius = 0f, focusedLeftTopRadius = 0f, focusedLeftBottomRadius = 0f, focusedRightBottomRadius = 0f, focusedRightTopRadius = 0f,
            pressedRadius = 0f, pressedLeftTopRadius = 0f, pressedLeftBottomRadius = 0f, pressedRightBottomRadius = 0f, pressedRightTopRadius = 0f,
            selectedRadius = 0f, selectedLeftTopRadius = 0f, selectedLeftBottomRadius = 0f, selectedRightBottomRadius = 0f, selectedRightTopRadius = 0f,
            disabledRadius = 0f, disabledLeftTopRadius = 0f, disabledLeftBottomRadius = 0f, disabledRightBottomRadius = 0f, disabledRightTopRadius = 0f, disabledSolidColor = Color.GRAY,
            checkedRadioBg = null)
        // The background's current drawable is the one chosen for the view's present state; the
        // default color of its color list is the solid color it was built with.
        fun shown() = (view.background.current as GradientDrawable).color!!.defaultColor

        assertEquals(Color.RED, shown())
        view.isEnabled = false
        assertEquals(Color.GRAY, shown())
    }

    @Test
    fun aGradientWithoutACenterColorGoesStraightFromStartToEnd() {
        val view = View(RuntimeEnvironment.getApplication())
        // The argument between Color.RED and Color.BLUE is 0, no center color, so colors must hold
        // two entries rather than three.
        val drawable = createShapeDrawable(view, IntRef(0), 0f, 0f, 0f, 0f, 0f, 0, 0, 0f, 0f, 0f,
            6, GradientDrawable.LINEAR_GRADIENT, Color.RED, 0, Color.BLUE, 0f, 0f, 0f) as GradientDrawable
        assertArrayEquals(intArrayOf(Color.RED, Color.BLUE), drawable.colors)
    }
}
