package ad.ui.cache

import cn.dsiandroidro.tedctsvoltage.R

/** The view ids of the news feed's item layouts. */
object FeedIds {
    @JvmField val title = R.id.title
    @JvmField val from = R.id.from
    @JvmField val date = R.id.date
    @JvmField val image1 = R.id.image1
    @JvmField val image2 = R.id.image2
    @JvmField val image3 = R.id.image3
    /** The charge-lock settings popup's "close news" item. */
    @JvmField val pw_item_close_news = R.id.pw_item_close_news
    /** The scene rows' views (ScenePreApkAdapter, TaskAdapter). */
    @JvmField val apk_icon_iv = R.id.apk_icon_iv
    @JvmField val apk_size_tv = R.id.apk_size_tv
    @JvmField val task_name_tv = R.id.task_name_tv
    @JvmField val task_state_iv = R.id.task_state_iv
    @JvmField val task_state_pb = R.id.task_state_pb
}
