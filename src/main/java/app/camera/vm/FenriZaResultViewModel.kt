/*
 * Requests an age-changed image for a template in a background coroutine and publishes the result
 * image string through picResult. The request builder carries the template id as its only info
 * entry and the gender as its image. The service fills in the request and returns a JSON body,
 * which is parsed into a SegmentResponse whose data holds the result.
 */
package app.camera.vm

import app.base.frame.FrameController
import app.time.client.TimeService
import app.time.client.api.ServiceTypeHolder as AgeServiceTypeHolder
import app.module.lottery.cloud.draw.models.DrawResultBody as AgeImageResult
import app.time.client.api.model.LotteryParam as AgeParam
import app.time.client.api.model.LotteryRequestBuilder as AgeRequestBuilder
import app.module.lottery.cloud.common.SegmentResponse
import com.google.gson.JsonSyntaxException
import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException
import app.strings.ByteStringDecoder
import com.strings.text.builder.StringAppender
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.MutableLiveData
import support.text.StringDecoder

class FenriZaResultViewModel : FrameController() {
    val picResult = MutableLiveData<String>()


    fun changeAgePic(templateId:Long,gender:String) {
       // Runs on the IO dispatcher, which keeps the service call off the main thread.
       launch(Dispatchers.IO) {
            var client = TimeService.getInstance()
            client.initialize()
            var builder = AgeRequestBuilder()
            var params = AgeParam()
            params.setValue(templateId)
            builder.setImage(gender)
            builder.setResultType(StringDecoder.decode(byteArrayOf(), 72))
            builder.setInfos(arrayOf(params))
            // It is declared outside the try so the catch block can put the raw body in its error.
            // It stays empty if fillParams itself throws.
            var respBody = ""
            var baseResp = try {
                var service = client.service!!
                var type: Type = AgeServiceTypeHolder(service).type
                respBody = service.fillParams(builder, ByteStringDecoder.decode(byteArrayOf(), 224))
                service.gson.fromJson<SegmentResponse<AgeImageResult>>(respBody, type)
            } catch (e: JsonSyntaxException) {
                val errorBuilder = StringBuilder()
                StringAppender.appendWith(byteArrayOf(), 227, errorBuilder, respBody)
                // Malformed JSON is reported as a TencentCloudSDKException that carries the body
                // and the parser message. Other exceptions pass through unchanged.
                throw TencentCloudSDKException(errorBuilder.append(StringDecoder.decode(byteArrayOf(), 251)).append(e.message).toString())
            }
            var compositionResponse = baseResp.data as AgeImageResult
            // postValue is needed here because this code runs off the main thread.
            picResult.postValue(compositionResponse.getResultImage())
        }
    }
}
