package app.permission

import android.os.Looper
import app.db.functional.Consumer2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SdkPrepareHelperTest {
    @Test
    fun withNoAdCachedOnlyTheTimeoutCompletesThePreparation() {
        val helper = SdkPrepareHelper.helperLazy.value
        val answers = mutableListOf<Boolean>()
        helper.prepare(Consumer2 { answers += it })
        assertFalse(helper.complete("test"))
        assertEquals(listOf<Boolean>(), answers)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(helper.networkTimeout() + 1))
        assertEquals(listOf(true), answers)
    }
}
