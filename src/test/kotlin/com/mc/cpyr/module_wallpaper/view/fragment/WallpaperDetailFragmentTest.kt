/*
 * Opens the wallpaper detail page with a list of ContactInfo items through ARouter and checks two
 * flows. One serves a small PNG from MockWebServer, runs the download action and sets the image as
 * the home wallpaper from the page's button and tip dialog. The other follows the unlock path,
 * where the reward ad dialog is attached as a child fragment, and the live-wallpaper action then
 * opens the gift dialog. Both read results back through the activity's fragment list and
 * Robolectric shadows.
 */
package com.mc.cpyr.module_wallpaper.view.fragment

import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ads.dialog.WallpaperAdSuccessDialog
import app.ad.dialog.AdDialogFragment
import app.contact.parcel.ContactInfo
import app.wallpaper.detail.download.DetailUseAction
import app.wallpaper.detail.download.ImageDownloadLambda
import app.wallpaper.detail.download.ShowDialogLambda
import app.wallpaper.dialog.WallpaperLockTipDialog
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WallpaperDetailFragmentTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * The url is passed twice, so both image fields point at the same address.
     */
    private fun wallpaper(name: String, url: String = "http://localhost/$name") =
        ContactInfo("1", "1", url, url, "", name, "7", "3", 100, 100, false)

    private fun open(vararg items: ContactInfo): WallpaperDetailFragment {
        val page = ARouter.getInstance().build("/wallpaper/detail").navigation() as WallpaperDetailFragment
        // both arguments' keys are hidden (""): the list is what the one key holds, and the position reads 0
        page.arguments = Bundle().apply { putParcelableArrayList("", arrayListOf(*items)) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }

    /**
     * reified keeps T at run time, so filterIsInstance can pick out one dialog class.
     */
    private inline fun <reified T> shown() = activity.supportFragmentManager.fragments.filterIsInstance<T>()

    @Test
    fun theDownloadedImageIsSetAsTheWallpaperFromThePagesButton() {
        // A real 4×4 PNG, so every image decode of the served bytes succeeds.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val server = MockWebServer().apply { // the page's own image load (Glide) asks too
            dispatcher = object : Dispatcher() {
                // Every request gets the same bytes whatever its path, so the explicit download
                // and Glide both receive a valid image.
                override fun dispatch(request: RecordedRequest) = MockResponse().setBody(Buffer().write(png.toByteArray()))
            }
            start()
        }
        // The first item points at the mock server; position 0 makes it the page's current
        // wallpaper.
        val page = open(wallpaper("sea", server.url("/sea.png").toString()), wallpaper("sky"))
        assertEquals("sea", page.getBinding().tvTitle.text.toString())
        assertEquals(2, page.getBinding().rvWallpaper.adapter!!.itemCount)
        // The download runs to its end here, before shutdown; after shutdown its requests would
        // fail.
        runBlocking { ImageDownloadLambda(page).run() }
        server.shutdown()
        // the button's text and the image type are both hidden (""), so it takes its "set" branch
        page.getBinding().btnPreview.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails when no tip dialog or more than one is shown.
        val dialog = shown<WallpaperLockTipDialog>().single()
        dialog.binding.tvHome.performClick()
        // runCatching swallows the exception thrown while the looper runs the done animation.
        runCatching { shadowOf(Looper.getMainLooper()).idle() } // the done animation's asset name is hidden
        // Robolectric's wallpaper shadow keeps the bitmap set for FLAG_SYSTEM; a non-null value
        // means the home wallpaper was set.
        assertNotNull(shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM))
    }

    @Test
    fun theUnlockRunsTheRewardAdDialogAndTheGiftDialogFollowsTheVideoWallpaper() {
        val page = open(wallpaper("sea"))
        val opened = mutableListOf<Fragment>()
        // Registered on the page's child fragment manager, with false so only direct child
        // fragments are recorded.
        page.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) { opened += f }
        }, false)
        ShowDialogLambda(page).invoke(-1) // the download dialog's OK
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one child fragment, the ad dialog, is expected to attach.
        assertTrue(opened.single() is AdDialogFragment)
        // no ad is had here: the dialog closes with an error, and the wallpaper stays locked
        assertFalse((page.items[0] as ContactInfo).enabled)
        DetailUseAction(page).execute() // the live wallpaper tells it has been set
        runCatching { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) } // the gift's animation name is hidden
        // Exactly one gift dialog, whatever happened during the animation.
        assertEquals(1, shown<WallpaperAdSuccessDialog>().size)
    }
}
