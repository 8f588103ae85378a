package app.config.cfgcode

import app.sdk.core.config.manager.ConfigManager
import com.vimedia.core.kinetic.api.Constant.CFGTYPE

/** The load status of one of the SDK's configs: 1 once the SDK holds it, else 0 (the SDK holds no game configs). */
object ConfigStatus {
    fun of(type: CFGTYPE): Int {
        val manager = ConfigManager.getInstance()
        val config = when (type) {
            CFGTYPE.CTYPE_AD -> manager.adConfig
            CFGTYPE.CTYPE_MM -> manager.mmConfig
            else -> null
        }
        return if (config != null) 1 else 0
    }
}
