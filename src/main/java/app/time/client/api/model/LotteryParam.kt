package app.time.client.api.model

import app.module.lottery.cloud.common.ApiModel

/** One template of a face-effect request: the effect's template value (an age, a gender, a style). */
class LotteryParam : ApiModel() {
    private var value: Long? = null

    fun setValue(value: Long) {
        this.value = value
    }

    override fun fillParams(map: HashMap<String, String>, prefix: String) {
        putParam(map, prefix + "value", value?.toString())
    }
}
