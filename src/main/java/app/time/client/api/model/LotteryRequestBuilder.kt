package app.time.client.api.model

import app.module.lottery.cloud.common.ApiModel

/** A face-effect request: the face picture (base64), the form of the result picture and the effect's templates. */
class LotteryRequestBuilder : ApiModel() {
    private var image: String? = null
    private var resultType: String? = null
    private var infos: Array<LotteryParam> = emptyArray()

    fun setImage(image: String) {
        this.image = image
    }

    fun setResultType(resultType: String) {
        this.resultType = resultType
    }

    fun setInfos(infos: Array<LotteryParam>) {
        this.infos = infos
    }

    override fun fillParams(map: HashMap<String, String>, prefix: String) {
        putParam(map, prefix + "image", image)
        putParam(map, prefix + "resultType", resultType)
        infos.forEachIndexed { i, info -> info.fillParams(map, "${prefix}infos.$i.") }
    }
}
