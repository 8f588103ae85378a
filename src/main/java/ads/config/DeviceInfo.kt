/*
 * A device record filled by Gson from the keys in its annotations. The private setters leave
 * deserialization and the class itself as the only writers. model starts from a decoded string and
 * the other fields start empty.
 */
package ads.config

import com.google.gson.annotations.SerializedName as Alias
import app.strings.ByteStringDecoder
import support.text.StringDecoder

class DeviceInfo {
    @Alias("dpId")
    var dpId: String = ""
        private set

    @Alias("url")
    var url: String = ""
        private set

    @Alias("taskid")
    var taskId: String = ""
        private set

    @Alias("model")
    var model: String = ByteStringDecoder.decode(byteArrayOf(), 205)
        private set

    companion object {
        /**
         * Runs once, when the class is first initialised.
         */
        init {
            // 解码结果未使用
            StringDecoder.decode(byteArrayOf(-32), 208)
            ByteStringDecoder.decode(byteArrayOf(), 108)
            ByteStringDecoder.decode(byteArrayOf(), 197)
        }
    }
}
