/*
 * Declares a routable provider that builds a video page from a context and video options, possibly
 * returning null.
 */
package com.tz.gg.thrid.kuaishou

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import lib.module.feature.thirdparty.VideoOptions
import lib.module.feature.thirdparty.video.VideoPage

interface KuaiShouVideo: IProvider {
    fun createVideoPage(activity: Context, provider: VideoOptions): VideoPage?
}
