/*
 * Checks two host activities the same way. open navigates an ARouter path, asserts that the
 * started intent names the expected activity class, builds the activity from that intent, and
 * expects its fragment manager to hold no fragments. Each test supplies only a route and the class
 * it must resolve to.
 */
package app.scratch.main

import com.alibaba.android.arouter.launcher.ARouter
import i.phrase.main.PhraseMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The scratch-card and idiom-game hosts: reached by their routes; their pages' routes are hidden, so none is placed. */
@RunWith(RobolectricTestRunner::class)
class GameHostsTest {
    private fun open(path: String, cls: Class<out androidx.fragment.app.FragmentActivity>) {
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build(path).navigation(app)
        // Robolectric records ARouter's navigation rather than running it, so the intent is read
        // back here and built by hand.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent.component?.className)
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }

    @Test
    fun scratchHostOpensByItsRoute() = open("/mirorio/pages/main", ScratchMainActivity::class.java)

    @Test
    fun phraseHostOpensByItsRoute() = open("/phrase/main", PhraseMainActivity::class.java)
}
