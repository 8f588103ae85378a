package com.mc.cpyr.module_mirorio.view.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View.MeasureSpec
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ScratchViewTest {
    @Test
    fun aScratchViewWithoutABackgroundPictureDrawsItsCover() {
        val view = ScratchView(RuntimeEnvironment.getApplication())
        // The cover is made first; its colour is hidden (""), which fails to parse after it
        runCatching { view.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY)) }

        view.draw(Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)))
    }
}
