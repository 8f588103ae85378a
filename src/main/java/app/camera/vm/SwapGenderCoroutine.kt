/*
 * Performs the same request and parsing as changeAgePic, but as a suspend extension. It runs in
 * the caller's coroutine context instead of launching its own, and it sends different decoded
 * constants for the result type and the fillParams argument.
 */
package app.camera.vm

import app.time.client.TimeService
import app.time.client.api.ServiceTypeHolder
import app.module.lottery.cloud.draw.models.DrawResultBody as ImageResult
import app.time.client.api.model.LotteryParam
import app.time.client.api.model.LotteryRequestBuilder
import app.module.lottery.cloud.common.SegmentResponse
import com.google.gson.JsonSyntaxException
import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException
import app.strings.ByteStringDecoder
import com.strings.text.builder.StringAppender
import java.lang.reflect.Type
import support.text.StringDecoder

suspend fun FenriZaResultViewModel.reqSwapGender(templateId:Long,gender:String){
    var client = TimeService.getInstance()
    client.initialize()
    var builder = LotteryRequestBuilder()
    var params = LotteryParam()
    params.setValue(templateId)
    builder.setImage(gender)
    builder.setResultType(ByteStringDecoder.decode(byteArrayOf(), 84))
    builder.setInfos(arrayOf(params))
    var respBody = ""
    // The try expression yields the parsed response. Only JsonSyntaxException is caught, and it is
    // rethrown with the raw body attached.
    var baseResp = try {
        var service = client.service!!
        var type: Type = ServiceTypeHolder(service).type
        respBody = service.fillParams(builder, StringDecoder.decode(byteArrayOf(), 1))
        service.gson.fromJson<SegmentResponse<ImageResult>>(respBody, type)
    } catch (e: JsonSyntaxException) {
        val errorBuilder = StringBuilder()
        StringAppender.appendWith(byteArrayOf(), 164, errorBuilder, respBody)
        throw TencentCloudSDKException(errorBuilder.append(StringDecoder.decode(byteArrayOf(), 210)).append(e.message).toString())
    }
    // If data is null or of another type, the cast throws. Otherwise the result image is posted
    // with postValue, which accepts calls from any thread.
    var compositionResponse = baseResp.data as ImageResult
    picResult.postValue(compositionResponse.getResultImage())
}
