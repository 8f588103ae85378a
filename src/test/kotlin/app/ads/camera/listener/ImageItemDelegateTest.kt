/*
 * Checks that binding the list's ad cell sends exactly one ad request. A real AdSessionLoader is
 * wrapped so that each loadAd call is recorded with its host container, and the wrapper is
 * installed as the global banner loader. The ad config gets one native position for
 * "wallpaper_ad". A cell is created and bound for an AdItem(320, 200) under an owner held at
 * RESUMED, and the main looper is drained. The recorded request must name the placement, use the
 * cell's own item view as its host group, and carry a CameraAdWaterfallHolder as its fallback
 * config; the cell itself ends with no children.
 */
package app.ads.camera.listener

import ad.session.AdSessionLoader
import ads.banner.loader.AdLoaderDelegate
import ads.banner.loader.BannerAdLoader
import ads.camera.view.CameraAdWaterfallHolder
import android.os.Looper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.ad.container.group.ViewGroupContainer
import app.ad.core.impl.data.AppComponent
import app.ad.slot.model.AdRequest
import app.db.functional.ApiResult
import com.vimedia.core.kinetic.config.ADConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImageItemDelegateTest {
    // The list's ad cell asks the ad layer for its category's ad, in its own cell, with the waterfall template.
    @Test
    fun boundAdCellLoadsTheCategoryAdIntoItself() {
        val requests = mutableListOf<Pair<AdRequest, ViewGroupContainer>>()
        val pipeline = AdSessionLoader()
        // Kotlin class delegation forwards every other AdLoaderDelegate member to the real
        // pipeline. Only loadAd is intercepted.
        BannerAdLoader.instance.value = object : AdLoaderDelegate by pipeline {
            // The real load still runs first, and the request is recorded afterwards. The cast
            // fails the test with ClassCastException if the host is another kind.
            override fun loadAd(request: AdRequest, host: app.ui.banner.listener.PopupHost, callback: app.db.functional.Consumer2<in app.ad.nativead.model.AdResult<AdRequest>>) =
                pipeline.loadAd(request, host, callback).also { requests += request to host as ViewGroupContainer }
        }
        // Seeds the shared ad-position result with one position whose id matches the delegate's
        // placement.
        AppComponent.getInstance().adPositionResult.value = ApiResult(0, "", listOf(ADConfig.ADPosition("wallpaper_ad", "native", "1")))
        val owner = object : LifecycleOwner {
            // The registry starts at RESUMED, so anything the delegate ties to this owner sees it
            // as active.
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override fun getLifecycle(): Lifecycle = registry
        }
        val context = RuntimeEnvironment.getApplication()
        val delegate = ImageItemDelegate(owner, "wallpaper_ad")

        val holder = delegate.onCreateViewHolder(LayoutInflater.from(context), FrameLayout(context))
        delegate.onBindViewHolder(holder, AdItem(320, 200))
        // Runs work the bind posted to the main thread before the recorded requests are read.
        shadowOf(Looper.getMainLooper()).idle()

        // single() fails on zero requests or on more than one, so a single bind must ask exactly
        // once.
        val (request, host) = requests.single()
        assertEquals("wallpaper_ad", request.placementId)
        assertSame(holder.itemView, host.group)
        assertTrue(request.fallbackConfig is CameraAdWaterfallHolder)
        assertEquals(0, (holder.itemView as FrameLayout).childCount)
    }
}
