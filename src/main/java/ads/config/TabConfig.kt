/*
 * A Gson-bound config holding four optional tab slots, each a TabSpec. TabSpec identity rests on
 * four of its five fields: equals and hashCode use type, sdkType, sdkAppid and sdkCode but ignore
 * promoteId. toString joins decoded labels with all five fields and returns what
 * ObjectHelpers.appendAndBuild makes of that builder.
 */
package ads.config

import com.google.gson.annotations.SerializedName as Alias
import app.strings.ByteStringDecoder
import app.support.ObjectHelpers
import support.text.StringDecoder

class TabConfig {
    /**
     * Each tab stays null when its key is absent from the JSON.
     */
    @Alias("tab4")
    var tab4: TabSpec? = null
        private set

    @Alias("tab2")
    var tab2: TabSpec? = null
        private set
    @Alias("tab3")
    var tab3: TabSpec? = null
        private set
    @Alias("tab1")
    var tab1: TabSpec? = null
        private set

    companion object {
        init {
            // 解码结果未使用
            ByteStringDecoder.decode(byteArrayOf(), 241)
            StringDecoder.decode(byteArrayOf(), 187)
            ByteStringDecoder.decode(byteArrayOf(), 251)
            ByteStringDecoder.decode(byteArrayOf(), 214)
            ByteStringDecoder.decode(byteArrayOf(), 102)
            ByteStringDecoder.decode(byteArrayOf(), 79)
        }
    }

    class TabSpec {

        @Alias("type")
        var type: String = ""
            private set

        @Alias("sdkType")
        var sdkType: String = ""
            private set

        @Alias("sdkAppid")
        var sdkAppid: String = ""
            private set
        @Alias("sdkCode")
        var sdkCode: String = ""
            private set

        /**
         * Gson reads the key exactly as spelled in the annotation, not the property name.
         */
        @Alias("promoteld")
        var promoteId: String = ""
            private set
        /**
         * Two specs that differ only in promoteId count as equal.
         */
        override fun equals(other: Any?): Boolean {
            if(other is TabSpec){
                return type==other.type && sdkType==other.sdkType && sdkAppid==other.sdkAppid && sdkCode==other.sdkCode
            }
            // For any object that is not a TabSpec, this is the inherited reference check, which
            // gives false.
            return super.equals(other)
        }


        /**
         * Builds ((h(type)·31 + h(sdkType))·31 + h(sdkAppid))·31 + h(sdkCode). It covers the same
         * fields as equals, so equal specs hash alike.
         */
        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + sdkType.hashCode()
            result = 31 * result + sdkAppid.hashCode()
            result = 31 * result + sdkCode.hashCode()
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 111)).append(type)
                .append(ByteStringDecoder.decode(byteArrayOf(), 90)).append(sdkType)
                .append(ByteStringDecoder.decode(byteArrayOf(), 225)).append(sdkAppid)
                .append(StringDecoder.decode(byteArrayOf(), 11))
                .append(sdkCode)
                .append(ByteStringDecoder.decode(byteArrayOf(), 208)).append(promoteId)
            // The string returned is the helper's output for this builder, not builder.toString().
            return ObjectHelpers.appendAndBuild(byteArrayOf(), 1, builder)
        }

    }
}
