package app.widget.host

import cn.dsiandroidro.tedctsvoltage.R

/** The view ids of the hot widget's layouts (news_layout_hot_appwidget, news_item_hot), as its remote views name them. */
object WidgetIds {
    val hot_date_tv = R.id.hot_date_tv
    val hot_week_tv = R.id.hot_week_tv
    val hot_time_tv = R.id.hot_time_tv
    val hot_search_tv = R.id.hot_search_tv
    val hot_search_btn = R.id.hot_search_btn
    val hot_refresh_tv = R.id.hot_refresh_tv
    val hot_list = R.id.hot_list
    val item_hot_layout = R.id.item_hot_layout
    val item_empty_tv = R.id.item_empty_tv
    val item_hot_text_tv = R.id.item_hot_text_tv
    val item_hot_keyword_tv = R.id.item_hot_keyword_tv

    /** The news pages' child page container (news_fragment_tt). */
    @JvmField val container_layout = R.id.container_layout
}
