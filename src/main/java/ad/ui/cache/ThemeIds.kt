package ad.ui.cache

import cn.dsiandroidro.tedctsvoltage.R

/** The themes that the lock-screen dialogs name. */
object ThemeIds {
    @JvmField val Theme_AppCompat_Light_Dialog_Alert = R.style.Theme_AppCompat_Light_Dialog_Alert
}
