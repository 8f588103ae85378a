/*
 * Reads the state left by the SDK start-up once Robolectric has created the application. The
 * bridge config is loaded with enabled false, Logger's initializer is a LogInitializer, and
 * ErrorReporter's listener is SdkInitializer's own SdkErrorListener.
 */
package app.lifecycle.tracker

import app.ads.platform.base.util.log.LogInitializer
import app.download.util.Logger
import app.sdk.bridge.ConfigHolder
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import report.error.core.ErrorReporter

@RunWith(RobolectricTestRunner::class)
class SdkInitializerTest {
    @Test
    fun theAppRunsTheSdkDelegateWhichLoadsTheBridgeConfigAndSetsTheLogAndErrorListenerUp() {
        val config = ConfigHolder.getInstance().config
        assertNotNull(config)
        assertFalse(config!!.enabled)
        assertTrue(Logger.initializer is LogInitializer)
        assertTrue(ErrorReporter.listener is SdkInitializer.SdkErrorListener)
    }
}
