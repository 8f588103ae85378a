/*
 * Tests FragmentHostActivity, which hosts a single page fragment. launchFlow loads a two-step
 * route through FragmentLoadCoroutine and returns the intent that load started. The tests build
 * the host from that intent and check which page it shows. They also check that a second launch
 * from an identical intent is refused. The last test checks that the KHReceiver broadcast closes a
 * host started by ActivityLauncher.
 */
package app.host

import ads.config.RemoteConfig
import android.content.Intent
import androidx.fragment.app.Fragment
import app.cardscreen.nav.ActivityLauncher
import android.os.Looper
import app.ads.fragment.load2.FragmentLoadCoroutine
import com.tz.gg.kits.kl.KHReceiver
import com.tz.gg.zz.ul.style.plaque.AdPFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FragmentHostActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun launchFlow(): Intent {
        val route = RemoteConfig.Route2().apply {
            label = ""
            paths = listOf("step1", "step2")
        }
        // FragmentLoadCoroutine takes the route inside a Kotlin Ref.ObjectRef. load() starts the
        // host, and Robolectric records that start for nextStartedActivity.
        FragmentLoadCoroutine(Ref.ObjectRef<RemoteConfig.Route2>().apply { element = route }).load()
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun aFlowRouteOpensItsPageInTheOutOfAppHost() {
        val intent = launchFlow()
        assertEquals(FragmentHostActivity::class.java.name, intent.component!!.className)

        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // The host holds exactly one page, the plaque page.
        assertTrue(host.supportFragmentManager.fragments.single() is AdPFragment)
        // the plaque page finds no ad for any step, ends the flow and closes its host
        assertTrue(host.isFinishing)
    }

    @Test
    fun aReplayedLaunchIsRefusedWithoutItsPage() {
        val intent = launchFlow()
        // The first host built from a copy of the intent takes the launch, so the identical second
        // copy below must be turned away.
        Robolectric.buildActivity(FragmentHostActivity::class.java, Intent(intent)).setup()

        val replay = Robolectric.buildActivity(FragmentHostActivity::class.java, Intent(intent)).setup().get()

        assertTrue(replay.isFinishing)
        assertTrue(replay.supportFragmentManager.fragments.isEmpty())
    }

    @Test
    fun theKeepAliveMessageClosesTheHost() {
        ActivityLauncher(app, Fragment()).launch()
        val intent = shadowOf(app).nextStartedActivity
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get()
        // Advancing the main looper 600 ms shows that time alone does not close the host.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertFalse(host.isFinishing)
        // sendBroadcastSync delivers the action at once, so the finish can be checked on the next
        // line.
        LocalBroadcastManager.getInstance(host).sendBroadcastSync(Intent(KHReceiver.ACTION))
        assertTrue(host.isFinishing)
    }
}
