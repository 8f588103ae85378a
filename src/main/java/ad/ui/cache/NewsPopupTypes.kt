/*
 * Re-exports drawable ids from the app's R class as static fields (@JvmField on an object), each
 * under its resource's own name, for the scene popup cards to read.
 */
package ad.ui.cache

import cn.dsiandroidro.tedctsvoltage.R

/** The scene popup cards' label drawables (app.news.popup), as the cards name them. */
object NewsPopupTypes {
    @JvmField val news_tp_pop_wifi_disconnect = R.drawable.news_tp_pop_wifi_disconnect
    @JvmField val news_tp_pop_wifi = R.drawable.news_tp_pop_wifi
    @JvmField val img_pop_phone_screen = R.drawable.img_pop_phone_screen
    @JvmField val news_tp_pop_yxsdbm = R.drawable.news_tp_pop_yxsdbm
    @JvmField val news_icon_pop_wechat = R.drawable.news_icon_pop_wechat
    @JvmField val news_tp_pop_power_out = R.drawable.news_tp_pop_power_out
    @JvmField val news_tp_pop_power_in = R.drawable.news_tp_pop_power_in
    @JvmField val news_icon_pop_qq = R.drawable.news_icon_pop_qq
}
