package ad.ui.cache

import cn.dsiandroidro.tedctsvoltage.R

/** The news feed's layout ids, as its item binders and its DataBinderMapperImpl name them. */
object LayoutIds {
    @JvmField val nf__ad_tmpl_image_text = R.layout.nf__ad_tmpl_image_text
    @JvmField val nf__ad_tmpl_media_p = R.layout.nf__ad_tmpl_media_p
    @JvmField val nf__inc_news_feed_list = R.layout.nf__inc_news_feed_list
    @JvmField val nf__item_new_feed_1 = R.layout.nf__item_new_feed_1
    @JvmField val nf__item_new_feed_3 = R.layout.nf__item_new_feed_3
    @JvmField val nf__item_new_feed_ad = R.layout.nf__item_new_feed_ad
    @JvmField val nf__item_new_feed_image = R.layout.nf__item_new_feed_image
    @JvmField val nf__item_new_feed_video = R.layout.nf__item_new_feed_video
    /** The scene pages' rows: the pre-install APK list (ScenePreApkAdapter) and the popup's task list (TaskAdapter). */
    @JvmField val nf_item_scenes_pre_apk = R.layout.nf_item_scenes_pre_apk
    @JvmField val nf_item_scenes_task = R.layout.nf_item_scenes_task
}
