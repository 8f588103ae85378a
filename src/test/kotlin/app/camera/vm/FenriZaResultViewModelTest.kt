/*
 * Checks that each of the three picture requests of FenriZaResultViewModel puts the service's
 * ResultImage into picResult. The TimeService singleton is given a LotteryRequest whose fillParams
 * returns a fixed JSON answer, and tearDown clears it so later tests see no service. Each request
 * runs on a fresh model. Two of them are launched on Dispatchers.IO, so idleUntil polls picResult
 * for up to 5 seconds.
 */
package app.camera.vm

import app.module.lottery.cloud.common.ApiModel
import app.module.lottery.cloud.common.CloudCredential
import app.module.lottery.cloud.service.LotteryRequest
import app.time.client.TimeService
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FenriZaResultViewModelTest {
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }
    }

    @After
    fun tearDown() {
        TimeService.getInstance().service = null
    }

    @Test
    fun theResultPictureOfEachEffectReachesPicResult() {
        // a cloud service that answers every request with the picture "pic"
        TimeService.getInstance().service = object : LotteryRequest(CloudCredential("id", "key"), "region") {
            // fillParams returns the same body for every action, so the expected value is "pic"
            // whichever request is made.
            override fun fillParams(request: ApiModel, action: String) = """{"Response":{"ResultImage":"pic"}}"""
        }
        // changeAgePic is called directly, while the other two requests run inside launch on the
        // IO dispatcher.
        val requests = listOf<(FenriZaResultViewModel) -> Unit>(
            { it.changeAgePic(1L, "face") },
            { it.launch(Dispatchers.IO) { it.reqSwapGender(1L, "face") } },
            { it.launch(Dispatchers.IO) { it.requestCartoonPic("face") } },
        )
        for (request in requests) {
            val model = FenriZaResultViewModel()
            request(model)
            // If picResult is still null after 5 seconds, the assertion fails on null instead of
            // waiting forever.
            idleUntil { model.picResult.value != null }
            assertEquals("pic", model.picResult.value)
        }
    }
}
