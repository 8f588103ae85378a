/*
 * Checks that ContainerActivity puts the fragment for the route path in its extra into
 * android.R.id.content, and that it finishes when started with no route.
 */
package app.ui.container

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.tz.gg.pipe.web.WebToolBarFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContainerActivityTest {
    @Test
    fun hostsTheRoutedFragment() {
        // The extra's key is hidden (""): the route path travels under it.
        val intent = Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
            .putExtra("", "/pipe/sense/webToolbar")
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        // The fragment is looked up by its container id, so it has to be the one attached to the
        // content view.
        assertTrue(activity.supportFragmentManager.findFragmentById(android.R.id.content) is WebToolBarFragment)
    }

    @Test
    fun finishesWithoutARoute() {
        // This intent carries no extras, so setup must end with the activity finishing.
        val intent = Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        assertTrue(activity.isFinishing)
    }
}
