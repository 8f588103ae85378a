package app.debug

import app.core.api.AppSdk
import app.core.api.FeatureFlags
import com.tz.gg.appproxy.AppCfgState

/** The config states of the app, one per state key, each read through the app's feature flags. */
class AppCfgRegistry(val appInfo: AppSdk, private val flags: FeatureFlags) {
    val states = States()

    inner class States {
        private val map = HashMap<Int, AppCfgState>()

        fun get(key: Int): AppCfgState = synchronized(map) { map.getOrPut(key) { AppCfgState(flags) } }
    }
}
