/*
 * Requests a cartoon picture for FenriZaResultViewModel and posts the resulting image to its
 * picResult. The shared client is initialized, then its service sends a request that carries
 * apiName as the image. The returned JSON is parsed into a ResponseModel of CartoonPicResponse.
 * Malformed JSON becomes a TencentCloudSDKException.
 */
package app.camera.vm

import app.time.client.TimeService as CloudApiManager
import app.time.client.api.model.LotteryRequestBuilder as CartoonPicRequest
import app.module.lottery.cloud.draw.models.DrawResultBody as CartoonPicResponse
import app.module.lottery.cloud.common.SegmentResponse as ResponseModel
import support.text.StringDecoder
import com.strings.text.builder.StringAppender
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException
import codec.text.TextDecoder

suspend fun FenriZaResultViewModel.requestCartoonPic(apiName: String) {
    CloudApiManager.getInstance().apply {
        // initialize() runs first because service is read with a non-null assertion below.
        initialize()
        // 初始化请求参数
        val requestBody = CartoonPicRequest().apply {
            setImage(apiName)
            setResultType(TextDecoder.decode(byteArrayOf(), 5))
        }
        var serviceInit = service!!
        var response: ResponseModel<CartoonPicResponse>? = null
        var json = ""
        try {
            // The anonymous TypeToken subclass keeps the nested generic arguments, so Gson builds
            // typed objects instead of plain maps.
            val operationType = object : TypeToken<ResponseModel<CartoonPicResponse>>() {}.type
            // 发送请求并获取响应JSON
            json = serviceInit.fillParams(requestBody, StringDecoder.decode(byteArrayOf(), 205))
            // 解析JSON响应

            response = serviceInit.gson.fromJson(json, operationType)

        } catch (e: JsonSyntaxException) {
            val builder = StringBuilder()
            // The error text quotes the raw json that failed to parse, followed by Gson's own
            // message.
            StringAppender.appendDecoded(byteArrayOf(), 77, builder, json)
            val errorMessage = builder.append(TextDecoder.decode(byteArrayOf(), 25))
                .append(e.message).toString()
            throw TencentCloudSDKException(errorMessage)
        }
        val result: CartoonPicResponse = response!!.data
        // postValue is used because this runs on a background coroutine, not the main thread.
        picResult.postValue(result.resultImage)
    }
}
