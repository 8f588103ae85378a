package app.scenes.securitycheck

import android.os.Looper
import app.base.core.AppComponentHolder
import app.main2.MainActivity
import com.tencent.mmkv.MMKV
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SecurityCheckFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppComponentHolder.init(app)
        MMKV.initialize(app)
    }

    @Test
    fun wifiSafetyCardsFlowRunsTheSecurityChecksAndCountsTheFailedOnes() {
        // The scene flow of card 11 shows the card's page, the security check.
        ScenesManager.getInstance().showScenes(app, 11)
        val activity = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<SecurityCheckFragment>().single()

        // The DNS check runs on the IO dispatcher (real time); the others on the main looper.
        repeat(100) {
            if (page.securityViewModel.progress.value != 100f) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            }
        }
        assertEquals(100f, page.securityViewModel.progress.value)
        // Failed here: the DNS check (its domain and addresses are hidden) and the signature check (no signing
        // certificate under Robolectric); the Wi-Fi, proxy, SSL, page and debugger checks pass.
        assertEquals(2, page.securityViewModel.attemptCount.value)
    }
}
