/*
 * Watches a WebFragment's scrolling. The first time the vertical offset reaches two thirds of the
 * screen height, it passes the fragment's URL to a DoIProvider2 obtained through ARouter and sets
 * the fragment's isLoading flag.
 */
package app.web.client

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.pipe.us.DoIProvider2
import com.tz.gg.pipe.web.WebFragment
import me.jessyan.autosize.utils.ScreenUtils

class ScrollLoadListener(val fragment: WebFragment) : View.OnScrollChangeListener {

    override fun onScrollChange(
        view: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int,
    ) {
        //尚未触发过，且滑动距离达到屏幕高度的2/3时只触发一次
        if (!fragment.isLoading.get()) {

            val size = ScreenUtils.getScreenSize(fragment.activity)
            // Integer division: for a screen 1920 px tall the threshold is 2*1920/3 = 1280 px.
            if (scrollY >= 2 * size[1] / 3) {
                (runCatching { ARouter.getInstance().build(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 9)).navigation() }.getOrNull() as DoIProvider2?)?.handle(fragment.url)
                // The flag is set even when the provider lookup gave null, so no later scroll
                // triggers it again.
                fragment.isLoading.set(true)
            }
        }
    }
}
