/*
 * Tests ChangeBgViewModel, whose list load starts when it is constructed and whose values arrive
 * asynchronously. idleUntil polls for up to 5 seconds, sleeping 10 ms and draining the main looper
 * on each pass so posted LiveData values land. It returns as soon as the condition holds or the
 * time runs out, and the assertion that follows reports a timeout.
 */
package app.camera.vm

import app.base.frame.UiError
import app.network.api2.ImgConfig
import app.network.api2.ImgInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ChangeBgViewModelTest {
    /**
     * Only typeSort and type are set; the other six arguments are null.
     */
    private fun info(type: String, typeSort: String) = ImgInfo(null, typeSort, null, type, null, null, null, null)

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun theListLoadStartsAtOnceAndEndsInTheErrorStateWithoutItsHiddenAddress() {
        val model = ChangeBgViewModel()
        idleUntil { model.observers.value is UiError }
        assertEquals(UiError::class.java, model.observers.value?.javaClass)
        // The failed load leaves configLiveData unset.
        assertNull(model.configLiveData.value)
    }

    @Test
    fun typeNamesAreEachTypeOnceInTypeSortOrder() {
        val model = ChangeBgViewModel()
        // The expected list fits sea keeping the sort value 3 rather than 0, giving city 1, sky 2,
        // sea 3.
        model.updateTypeNames(ImgConfig(listOf(info("sea", "3"), info("city", "1"), info("sea", "0"), info("sky", "2"))))
        idleUntil { model.typeNamesLiveData.value != null }
        assertEquals(listOf("city", "sky", "sea"), model.typeNamesLiveData.value)
    }
}
