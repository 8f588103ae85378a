/*
 * Checks that the Robolectric application is the app's App class. It then runs Start.run, whose
 * lambda receives each object passed on the way, and expects SplashActivity as the first one
 * passed. The returned front screen must be a MainActivity whose tab layout holds at least one
 * tab.
 */
package aiv.startup.ui

import app.main.MainActivity
import cn.dsiandroidro.tedctsvoltage.App
import cn.dsiandroidro.tedctsvoltage.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @Test
    fun appStartsThroughApplicationAndSplashToTheMainScreen() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        val passed = mutableListOf<String>()
        val front = Start.run { passed += it.javaClass.name }
        assertEquals(SplashActivity::class.java.name, passed.first())
        assertEquals(MainActivity::class.java.name, front.javaClass.name)
        // The cast is checked by the assertion above, so it cannot fail here.
        assertTrue((front as MainActivity).getTabLayout().tabCount > 0)
    }
}
