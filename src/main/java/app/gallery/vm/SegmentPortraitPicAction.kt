/*
 * Sends one image path through TimeService's converter, parses the JSON reply as a SegmentResponse
 * and posts its result image to the view model's albumIds. A reply that Gson cannot parse is
 * rethrown as TencentCloudSDKException.
 */
package app.gallery.vm

import app.time.client.TimeService
import app.time.client.addresscomponent.SegmentResponse
import app.module.lottery.cloud.draw.DrawRequestFactory
import app.module.lottery.cloud.draw.models.DrawResultBody
import app.module.lottery.cloud.draw.models.ImageBody
import com.google.gson.JsonSyntaxException
import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException
import java.lang.reflect.Type

class SegmentPortraitPicAction(
    private val viewModel: GalleryUiState,
    private val imagePath: String
) {
    fun run() {
        val instance = TimeService.getInstance()
        instance.initialize()
        val imageBody = ImageBody().apply {
            setImage(imagePath)
        }
        // converter is asserted non-null, so a null there throws NullPointerException before any
        // request is made.
        val drawRequest = instance.converter!!
        // Declared outside the try so the catch block can still pass the reply text into its
        // exception message.
        var str = ""
        // Sends the request and parses the raw JSON reply into the typed response.
        val segmentResponse = try {
            // The Type from DrawRequestFactory drives Gson's deserialization into SegmentResponse.
            val kType: Type = DrawRequestFactory(drawRequest).type
            str = drawRequest.fillParams(imageBody, oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 59))
            drawRequest.gson.fromJson<SegmentResponse>(str, kType)
        } catch (e: JsonSyntaxException) {
            val builder = StringBuilder()
            o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.oo0ooo0(byteArrayOf(), 144, builder, str)
            throw TencentCloudSDKException(
                builder
                    .append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 184))
                    .append(e.message)
                    .toString()
            )
        }
        // The cast throws ClassCastException if data holds anything other than a DrawResultBody.
        val data = segmentResponse.data as DrawResultBody
        // postValue can be called off the main thread.
        viewModel.albumIds.postValue(data.resultImage)
    }

}
