/*
 * Declares a routable provider for a news feed: initialize takes app and ad identifiers plus a
 * test flag, createNewsPage builds a page, and wrapFragment maps one fragment to another.
 */
package com.tz.gg.thrid.ttnews

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import lib.module.feature.thirdparty.news.NewsPage

interface ToutiaoNews : IProvider {
    fun createNewsPage(appId: String, appName: String, enterFrom: String, adCodeId: String, adType: String, catId: String): NewsPage
    fun initialize(context: Context, appId: String, feedsAdCodeId: String, videoAdCodeId: String, test: Boolean)
    fun wrapFragment(fragment: Fragment): Fragment
}
