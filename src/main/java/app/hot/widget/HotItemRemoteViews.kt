/*
 * RemoteViews for a single hot item, inflated from this app's news_item_hot layout.
 */
package app.hot.widget

import android.widget.RemoteViews

import app.cache3.AppContext
import cn.dsiandroidro.tedctsvoltage.R

class HotItemRemoteViews :
    RemoteViews(
        AppContext.context.packageName,
        R.layout.news_item_hot
    )
