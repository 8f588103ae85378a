/*
 * Holds the parsed remote configuration as a set of nullable blocks, each left null when its data
 * is absent. Every setter is private, so nothing outside the class can assign a block. Four fields
 * carry Gson SerializedName keys, four carry AltName tags, and the four console blocks carry
 * neither. hasAnyConfig counts only the book, common, params and ad blocks; the others never make
 * it return true.
 */
package app.config

import text.cipher.StringCipher
import support.text.StringDecoder
import ads.config.AdCodeIds
import ads.config.AdConfig
import ads.config.AdItemList
import ads.config.AltName
import ads.config.AppConfig
import ads.config.RemoteConfig
import ads.config.TabConfig
import com.tz.gg.appproxy.config.bean.WinMsg
import app.proxy.core.main.config.bean.ChannelConfig
import app.proxy.core.main.config.bean.DelayConfig
import app.proxy.core.main.config.bean.SwitchConfig
import app.proxy.core.main.config.bean.TabGroupConfig
import com.google.gson.annotations.SerializedName

/**
 * Has no members, so its only effect is the init block, which Kotlin runs once, on first access.
 */
object OnlineConfigConstants {
    init {
        // Decoded when the class loads; the results are not kept.
        StringDecoder.decode(byteArrayOf(), 254)
        StringCipher.decode(byteArrayOf(), 199)
    }
}

class OnlineConfig {
    @AltName("d")
    var dataConfig: AdItemList? = null
        private set

    /**
     * SerializedName makes Gson read this field from the JSON key novCfg instead of the property
     * name.
     */
    @SerializedName("novCfg")
    var novelConfig: AdCodeIds? = null
        private set

    @AltName("b")
    var bookConfig: RemoteConfig? = null
        private set

    @SerializedName("winMsg")
    var winMessages: MutableList<WinMsg>? = null
        private set

    @AltName("c")
    var commonConfig: TabConfig? = null
        private set

    /**
     * An empty map still counts as present in hasAnyConfig; only null counts as missing.
     */
    @SerializedName("params")
    var params: MutableMap<String, String>? = null
        private set

    @AltName("a")
    var adConfig: AppConfig? = null
        private set

    @SerializedName("msgCfg")
    var msgConfig: AdConfig? = null
        private set

    /** The online-config console's blocks (app.proxy.core.main.console.ConfigLambda); their keys are in no file. */
    var channelConfig: ChannelConfig? = null
        private set
    var delayConfig: DelayConfig? = null
        private set
    var switchConfig: SwitchConfig? = null
        private set
    var tabGroupConfig: TabGroupConfig? = null
        private set

    /** The console's spelling of [winMessages]. */
    val winMsgs: List<WinMsg>? get() = winMessages

    // 检查是否有任何配置
    fun hasAnyConfig(): Boolean {
        // 只要任何一个核心配置存在，就认为配置有效
        return bookConfig != null ||
               commonConfig != null ||
               params != null ||
               adConfig != null
    }
}
