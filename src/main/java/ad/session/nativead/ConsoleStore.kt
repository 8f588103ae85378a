/*
 * Logs ad lifecycle callbacks as a single shared listener registered through the
 * ADManager.oooOOOo0 interface. Three of its four overrides build one text line from decoded
 * labels plus describe(param) and pass it to BannerPlacement.logInfo with a decoded tag; the
 * fourth does nothing. describe flattens an ADParam into its position, type, strategy, platform,
 * id and ecpm fields. The class keeps no state of its own beyond the lazily created instance.
 */
package ad.session.nativead

import com.vimedia.ad.common.ADDefine
import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.ADParam
import ad.sdk.load.error.LoadError
import ads.banner.loader.BannerPlacement
import app.util.builder.appender.StringBuilderDecoder
import app.strings.ByteStringDecoder
import support.text.StringDecoder

class ConsoleStore : ADManager.oooOOOo0 {
    companion object {
        /**
         * Built on the first getInstance call; the default lazy mode is synchronized, so
         * concurrent first calls still share one instance.
         */
        private val lazyInstance by lazy { ConsoleStore() }

        /**
         * Runs once when the companion is initialized; the decoded result is discarded.
         */
        init {
            ByteStringDecoder.decode(byteArrayOf(), 130)
        }

        fun getInstance(): ConsoleStore {
            return lazyInstance
        }
    }

    /**
     * A SUCCESS result logs only describe(param). Any other result, null included, also appends
     * error.summary(), and StringBuilder.append writes the text "null" when error is null.
     */
    override fun oOOOoo0o(param: ADParam?, result: ADDefine.ADResult?, error: LoadError?) {
        if (result == ADDefine.ADResult.SUCCESS) {
            BannerPlacement.logInfo(StringDecoder.decode(byteArrayOf(), 62), ByteStringDecoder.decode(byteArrayOf(), 201) + describe(param))
        } else {
            BannerPlacement.logInfo(ByteStringDecoder.decode(byteArrayOf(), 156), StringBuilder().append(StringDecoder.decode(byteArrayOf(), 136))
                    .append(describe(param))
                    .append(StringDecoder.decode(byteArrayOf(), 237))
                    .append(if (error == null) null else error.summary())
                    .toString(),
            )
        }
    }


    /**
     * Intentionally empty: this callback is accepted and ignored.
     */
    override fun oO0OoOo0(param: ADParam?) {

    }


    /**
     * The line reads prefix, describe(param), a space, the status label, the raw code in brackets,
     * a space, then errorText; an unlisted code gets an empty label, so status 99 yields just
     * "[99]".
     */
    override fun oOOoooO0(param: ADParam?, status: Int) {
        val logger = BannerPlacement
        val tag = StringDecoder.decode(byteArrayOf(), 102)
        val builder = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 171)).append(describe(param)).append(' ')
        var errorText = ""
        val message = builder.append((if (status == ADParam.ADItemStaus_Loading) StringDecoder.decode(byteArrayOf(), 171) else if (status == ADParam.ADItemStaus_LoadFail) StringDecoder.decode(byteArrayOf(), 93) else if (status == ADParam.ADItemStaus_LoadSuccess) ByteStringDecoder.decode(byteArrayOf(), 176) else if (status == ADParam.ADItemStaus_LoadUnknow) ByteStringDecoder.decode(byteArrayOf(), 112) else if (status == ADParam.ADItemStaus_Opening) ByteStringDecoder.decode(byteArrayOf(), 48) else if (status == ADParam.ADItemStaus_Opened) ByteStringDecoder.decode(byteArrayOf(), 178) else if (status == ADParam.ADItemStaus_Closing) ByteStringDecoder.decode(byteArrayOf(), 36) else if (status == ADParam.ADItemStaus_Closed) StringDecoder.decode(byteArrayOf(), 116) else "") + "[" + status + "]").append(' ')
        // Failed loads get the non-empty parts of the load error appended
        if (status == ADParam.ADItemStaus_LoadFail) {
            // A LoadFail status assumes a non-null param; if param is null, the !! throws
            // NullPointerException before anything is logged.
            val loadError = param!!.loadError
            if (loadError != null) {
                val errorBuilder = StringBuilder()
                errorBuilder.append(ByteStringDecoder.decode(byteArrayOf(), 229))
                // Each field, with its surrounding labels, is added only when it is non-null and
                // non-empty, so an absent code leaves no stray separators.
                if (!loadError.code.isNullOrEmpty()) {
                    errorBuilder.append(ByteStringDecoder.decode(byteArrayOf(), 196))
                    errorBuilder.append(loadError.code)
                    errorBuilder.append(ByteStringDecoder.decode(byteArrayOf(), 225))
                }
                if (!loadError.message.isNullOrEmpty()) {
                    errorBuilder.append(ByteStringDecoder.decode(byteArrayOf(), 180))
                    errorBuilder.append(loadError.message)
                    errorBuilder.append(ByteStringDecoder.decode(byteArrayOf(), 100))
                }
                if (!loadError.platform.isNullOrEmpty()) {
                    errorBuilder.append(ByteStringDecoder.decode(byteArrayOf(), 174))
                    errorBuilder.append(loadError.platform)
                    errorBuilder.append(ByteStringDecoder.decode(byteArrayOf(), 19))
                }
                if (!loadError.detail.isNullOrEmpty()) {
                    errorBuilder.append(StringDecoder.decode(byteArrayOf(), 92))
                    errorBuilder.append(loadError.detail)
                }
                // errorText stays empty unless the status is LoadFail and a load error is present.
                errorText = StringBuilderDecoder.decode(byteArrayOf(-70), 231, errorBuilder)
            }
        }
        logger.logInfo(tag, message.append(errorText).toString())
    }


    override fun oooOOOo0(param: ADParam?) {
        // Logs only describe(param) after its decoded prefix, with no status or error detail.
        BannerPlacement.logInfo(ByteStringDecoder.decode(byteArrayOf(), 79), StringBuilder().append(StringDecoder.decode(byteArrayOf(), 113)).append(describe(param)).toString())
    }

    /**
     * A null param gives one fixed decoded text. Otherwise the six fields are joined in fixed
     * order, each after its own label; a null field prints as "null" through String.plus.
     */
    fun describe(param: ADParam?): String {
        return if (param == null) {
            StringDecoder.decode(byteArrayOf(), 22)
        } else  {
            StringDecoder.decode(byteArrayOf(), 224) + param.positionName + ByteStringDecoder.decode(byteArrayOf(), 36) + param.type + ByteStringDecoder.decode(byteArrayOf(), 227) + param.strategyName + StringDecoder.decode(byteArrayOf(), 168) + param.platformName + StringDecoder.decode(byteArrayOf(), 80) + param.id + ByteStringDecoder.decode(byteArrayOf(), 89) + param.ecpm
        }
    }

}
