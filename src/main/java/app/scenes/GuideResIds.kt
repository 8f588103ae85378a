package app.scenes

import cn.dsiandroidro.tedctsvoltage.R

/** The scene pages' view ids (the app's R under the name the pages use). */
object GuideResIds {
    val task_layout = R.id.task_layout
    val notify_app_switch = R.id.notify_app_switch
    val landing_content_news = R.id.landing_content_news
}
