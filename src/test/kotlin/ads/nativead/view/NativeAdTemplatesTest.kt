/*
 * Checks the banner renderers under Robolectric. The first test runs thirteen renderers through
 * createView with a sample ad, then checks whichever title, container and action views each one
 * exposes. The title must show the ad's title, the container must be the parent of the ad's own
 * view, and the action view must reach the ad's click listener. The second test swaps the shared
 * image loader's delegate for one that records each model. It then renders a MiniTileTemplate and
 * expects the ad's image URL to be the only model loaded. The previous delegate is put back
 * afterwards.
 */
package ads.nativead.view

import ads.camera.view.CameraAdStyle2Holder
import ads.camera.view.CameraAdStyle3Holder
import ads.camera.view.CameraAdStyleHolder
import ads.camera.view.CameraAdWaterfallHolder
import ads.ui.templates.CardButtonImageTemplate
import ads.ui.templates.MiniTileTemplate
import ads.ui.templates.TwoButtonImageTemplate
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.ad.nativead.model.NativeAdInfo
import app.image.loader.AudioVolumeLambda
import app.image.loader.ImageLoader
import app.ad.view.NativeAdMediaView
import app.ui.banner.render.BaseBannerRenderer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NativeAdTemplatesTest {
    @Test
    fun eachTemplateInflatesItsLayoutAndFillsItWithTheAd() {
        val context = RuntimeEnvironment.getApplication()
        // Typed as the shared base class, so one loop can call createView and the optional view
        // getters on every template alike.
        val renderers: List<BaseBannerRenderer> = listOf(
            BannerNativeAdView(true), NewsAdView(), SimpleNativeAdView(), SingleMediaAdView(), TipNativeAdView(),
            CameraAdStyleHolder(), CameraAdStyle2Holder(), CameraAdStyle3Holder(), CameraAdWaterfallHolder(320, 200),
            CardButtonImageTemplate(), MiniTileTemplate(), TwoButtonImageTemplate(), NativeAdMediaView()
        )
        for (renderer in renderers) {
            // A fresh ad view for each renderer, because an Android view can have only one parent.
            // Reusing one would leave it attached to an earlier renderer's container.
            val adView = View(context)
            val ad = NativeAdInfo(1, "title", "description", adView, 0, null, "open", "", null)
            // The flag is reset for every renderer, so one renderer's click cannot satisfy the
            // check for the next.
            var clicked = false
            ad.clickListener = View.OnClickListener { clicked = true }

            val view = renderer.createView(context, FrameLayout(context), ad)

            val name = renderer.javaClass.simpleName
            // The renderer's class name is the message on every assertion, so a failure names the
            // template that broke.
            assertNotNull(name, view)
            // Each getter may return null. The safe call skips the check for templates without
            // that view instead of failing them.
            renderer.getTitleView()?.let { assertEquals(name, "title", it.text.toString()) }
            // Compares identity, not equality: the container must be the very ViewGroup the ad
            // view was added to.
            renderer.getContainerView()?.let { assertSame(name, it, adView.parent) }
            // performClick runs the listener synchronously, so the flag can be read straight after
            // it.
            renderer.getActionView()?.let { it.performClick(); assertEquals(name, true, clicked) }
        }
    }

    @Test
    fun theImageViewShowsTheAdsImageAndNotItsLandingPage() {
        val context = RuntimeEnvironment.getApplication()
        val loaded = mutableListOf<Any>()
        // Keeps whatever delegate was installed, so the finally block can restore it for later
        // tests in the same JVM.
        val previous = ImageLoader.get().value
        ImageLoader.get().value = object : AudioVolumeLambda {
            // Records the model handed to the loader and returns the add result, which is true.
            override fun tryLoad(imageView: ImageView, model: Any, width: Int, height: Int, placeholderRes: Int, errorRes: Int) = loaded.add(model)
            // The fallback path records nothing, so a model that only reached it would not appear
            // in the list.
            override fun tryLoadFallback(imageView: ImageView, model: Any, aspectRatioW: Int, aspectRatioH: Int, maxWidth: Int, maxHeight: Int) = false
        }
        try {
            val ad = NativeAdInfo(1, "title", "description", View(context), 0, listOf("https://img/a.png"), "open", "https://landing", null)
            MiniTileTemplate().createView(context, FrameLayout(context), ad)
            // Runs any work the template posted to the main thread, so loads scheduled that way
            // have happened before the assertion.
            shadowOf(Looper.getMainLooper()).idle()
            // Exactly one load, of the first image URL. A load of the landing URL, or an extra
            // one, makes the lists differ.
            assertEquals(listOf<Any>("https://img/a.png"), loaded)
        } finally {
            // Restored even when an assertion throws, because the loader holder is shared across
            // tests.
            ImageLoader.get().value = previous
        }
    }
}
