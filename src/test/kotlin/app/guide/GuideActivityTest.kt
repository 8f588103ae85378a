/*
 * Opens GuideActivity through its ARouter route with one string extra and builds the activity from
 * the recorded intent. It checks that the description shows the app name and that the Lottie hint
 * attaches to the root layout once it is laid out. It also checks that tapping close finishes the
 * activity.
 */
package app.guide

import android.widget.TextView
import cn.dsiandroidro.tedctsvoltage.R
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import androidx.constraintlayout.widget.ConstraintLayout

@RunWith(RobolectricTestRunner::class)
class GuideActivityTest {
    @Test
    fun routeOpensTheGuideWhichNamesTheAppPointsAtTheOpenButtonAndClosesOnATap() {
        val app = RuntimeEnvironment.getApplication()
        // the extra's key is hidden (""); the guide requires it
        ARouter.getInstance().build("/rp/main/guide").withString("", "scene").navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(GuideActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(GuideActivity::class.java, intent).setup().get()
        assertEquals(app.getString(R.string.app_name), activity.findViewById<TextView>(R.id.desc).text.toString())
        // once the open button is laid out, the hint animation stands beside it
        val root = activity.findViewById<ConstraintLayout>(R.id.root_layout)
        // measure(0, 0) asks for UNSPECIFIED size both ways. The layout then fixes the root at 480
        // by 800, which places the open button the hint is attached beside.
        root.measure(0, 0)
        root.layout(0, 0, 480, 800)
        // hintView must be a LottieAnimationView whose parent is the root layout itself.
        assertTrue(activity.hintView is LottieAnimationView && activity.hintView!!.parent === root)
        activity.findViewById<android.view.View>(R.id.close).performClick()
        assertTrue(activity.isFinishing)
    }
}
