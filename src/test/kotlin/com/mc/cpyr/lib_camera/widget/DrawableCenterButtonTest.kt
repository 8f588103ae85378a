/*
 * Lays out and draws a DrawableCenterButton that has text and no side drawables at 200×50, then
 * checks that drawing sets its right padding to the width the text leaves over.
 */
package com.mc.cpyr.lib_camera.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View.MeasureSpec
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DrawableCenterButtonTest {
    @Test
    fun aButtonWithoutLeftOrRightDrawableDrawsItsTextCentred() {
        // The theme is set before the button is built, so its style attributes resolve against
        // AppCompat.
        val context = RuntimeEnvironment.getApplication().apply { setTheme(androidx.appcompat.R.style.Theme_AppCompat) }
        val button = DrawableCenterButton(context, Robolectric.buildAttributeSet().build())
        button.text = "ok"
        button.measure(MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(50, MeasureSpec.EXACTLY))
        button.layout(0, 0, 200, 50)

        button.draw(Canvas(Bitmap.createBitmap(200, 50, Bitmap.Config.ARGB_8888)))

        // Expected padding is (200 − text width) truncated to Int; for example, a text width of
        // 14.6 gives 185.
        assertEquals((200 - button.paint.measureText("ok")).toInt(), button.paddingRight)
    }
}
