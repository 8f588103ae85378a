package app.res

import cn.dsiandroidro.tedctsvoltage.R

/** The popup plug-ins' drawables (the app's R under the name PluginModule reads). */
object Drawables {
    val news_icon_scenes_power_reminder_w = R.drawable.news_icon_scenes_power_reminder_w
}
